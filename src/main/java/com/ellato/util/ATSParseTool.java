/*
 * Parses an answer-to-select, starting at a given offset, into static fields. These are the length
 * byte TL, the format byte T0, the optional TA, TB and TC bytes flagged by T0 bits 0x10, 0x20 and
 * 0x40, and the history bytes.
 */
package com.ellato.util;

public class ATSParseTool {

	private static byte tl;
	private static byte t0;
	private static byte ta;
	private static byte tb;
	private static byte tc;
	private static byte[] historyBytes;
	
	public static void parseATS(byte[] ats,short offset){
		short index = offset;
		tl = ats[index++];
		byte y = ats[index++];
		byte offsetAfterY = 0;
		t0 = y;
		if((y & 0x10) != 0){
			ta = ats[index++];
			offsetAfterY ++;
		}
		
		if((y & 0x20) != 0){
			tb = ats[index++];
			offsetAfterY ++;
		}
		
		if((y & 0x40) != 0){
			tc = ats[index++];
			offsetAfterY ++;
		}
		
		// History fills what TL leaves after TL itself, T0 and the interface bytes present. TL =
		// 11 with all three flags set gives 11 - 2 - 3 = 6 bytes.
		byte historyLength = (byte) (tl - 1 - 1 - offsetAfterY);
		historyBytes = new byte[historyLength];
		StringUtil.byteArrayCopy(ats, index, historyBytes, (short)0, historyLength);
	}
	
	public static byte[] getHistoryBytes(){
		return historyBytes;
	}
}
