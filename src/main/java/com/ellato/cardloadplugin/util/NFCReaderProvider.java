/*
 * Adapts an Android IsoDep tag to the Channel interface: resetCard opens or reopens the connection
 * and returns the historical bytes, transmitAPDU sends commands only while connected, and
 * poverOffCard closes it. resetCard must therefore run before transmitAPDU.
 */
package com.ellato.cardloadplugin.util;

import android.nfc.tech.IsoDep;

import com.ellato.util.Channel;
import com.ellato.util.Logz;
import com.ellato.util.StringUtil;

import java.io.IOException;

public class NFCReaderProvider implements Channel{
	
    IsoDep isoTag;
    
    public NFCReaderProvider(IsoDep isoDep) {
    	this.isoTag = isoDep;
    }
    
    /**
     * 下电
     * @return 是否成功关闭
     */
    @Override
    public boolean poverOffCard() {
		// Returns true only if close completes; a missing tag also yields false.
		boolean pRet = false;
		IsoDep isoCard = this.isoTag;
		if (isoCard != null) {
			try {
				isoCard.close();
				pRet = true;
			} catch (IOException e) {
				pRet = false;
			}
		}
		return pRet;
	}
	
	@Override
	public byte[] resetCard() {
		byte[] pRet = null;
		IsoDep isoCard = this.isoTag;
		if (isoCard != null) {
			try {
				// A live connection is closed and reopened so each reset starts a fresh session.
				if (!isoCard.isConnected()) {
					isoCard.connect();
				} else {
					isoCard.close();
					isoCard.connect();
				}
				pRet = isoCard.getHistoricalBytes();
				Logz.e("history bytes", StringUtil.byteArrayToHexString(pRet));
			} catch (IOException e) {
				// Null reports either a missing tag or a failed connect.
				pRet = null;
			}
		}
		return pRet;
	}
	
	/**
	 * @param req
	 *            APDU指令
	 * @param timeout
	 *            未使用
	 * @return 卡片响应，未连接时为null
	 */
	@Override
	public byte[] transmitAPDU(byte[] req, long timeout) throws Exception{
		byte[] pRet = null;
		try {
			IsoDep isoCard = this.isoTag;
			if (isoCard != null && isoCard.isConnected()) {
				Logz.e("NFC transmit:", StringUtil.byteArrayToHexString(req));
				pRet = isoCard.transceive(req);
				Logz.e("NFC resp:", StringUtil.byteArrayToHexString(pRet));
			}
		} catch (IOException e) {
			// The IOException is replaced by a plain Exception with message IOException, so
			// callers see no cause.
			throw new Exception("IOException");
		}
		return pRet;
	}

	
}
