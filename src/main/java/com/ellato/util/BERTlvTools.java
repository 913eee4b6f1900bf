/*
 * Locates and measures BER-TLV elements inside a byte array by offset, without copying. A tag is
 * one byte, or two when the low five bits of its first byte are all set, and a length uses one
 * byte or the 0x81 and 0x82 forms. findSonOffInBerTLv follows a path of concatenated tags one
 * level at a time through findDirectSonOffInBerTLv. That method steps across the direct children
 * of a constructed element using getTLVLength. Both return -1 when nothing matches.
 */
package com.ellato.util;

public class BERTlvTools {

	/**
	 * 在tlv中查找直系子TLV的offset
	 */
	public static short findDirectSonOffInBerTLv(byte[] tlv, short tlvOffset,
			byte[] tag, short tagOffset, short sameTagIndex) {
		// Only a constructed element (tag bit 0x20) has children to scan, and anything else
		// returns -1.
		if (BERTlvTools.isBERTLV(tlv, tlvOffset)) {
			short vLength = BERTlvTools.getValueLength(tlv, tlvOffset);
			short currentSonOffset = (short) ((short) tlvOffset + BERTlvTools
					.getTLLength(tlv, tlvOffset));
			short sameTagNum = 0;
			// Scanning stops at the end of the parent's value, which is the parent offset plus its
			// tag, length and value widths.
			while (currentSonOffset < (short) (tlvOffset + BERTlvTools.getTLLength(
					tlv, tlvOffset) + vLength)) {
				if (BERTlvTools.isTagEqual(tlv, currentSonOffset, tag,
						tagOffset)) {
					sameTagNum++;
					// sameTagIndex counts from 1, so a value of 2 returns the second child with
					// this tag, and 0 never matches.
					if (sameTagNum == sameTagIndex) {
						return currentSonOffset;
					}
				}
				currentSonOffset += BERTlvTools.getTLVLength(tlv,
						currentSonOffset);
			}
		}
		return -1;
	}

	/**
	 * 在一个vlt中按给定的路径查找子tlv
	 * 
	 * @param path
	 *            :路径，路径每层对应的tag连在一起加入到路径
	 * @param pathLength
	 *            ：路径长度
	 */
	public static short findSonOffInBerTLv(byte[] tlv, short tlvOffset,
			byte[] path, short pathOffset, short pathLength) {
		short currentTlvOffset = tlvOffset;
		short currentPathOffset = pathOffset;
		do {
			if (BERTlvTools.isBERTLV(tlv, currentTlvOffset) == false) {
				return -1;
			}
			// The tag width is read from the path, so a two-byte tag in the path advances the path
			// offset by two.
			short currentTlvTagWidth = BERTlvTools.getTagWidth(path,
					currentPathOffset);
			currentTlvOffset = BERTlvTools.findDirectSonOffInBerTLv(tlv,
					currentTlvOffset, path, currentPathOffset, (short) 1);
			if (currentTlvOffset != -1) {
				// 找到了
				currentPathOffset += currentTlvTagWidth;
				if (currentPathOffset >= pathOffset + pathLength) {
					break;
				}
				continue;
			}
			return -1;
		} while (true);
		// If the last tag runs past pathLength, the path offset overshoots and the lookup fails
		// with -1.
		if (currentPathOffset == pathOffset + pathLength) {
			return currentTlvOffset;
		} else {
			return -1;
		}
	}

	/**
	 * 得到一个tlv的Length域的长度
	 */
	public static short getLengthLength(byte[] tlv, short tlvOffset) {
		byte lengthFirstByte = tlv[(short) (tlvOffset + BERTlvTools
				.getTagWidth(tlv, tlvOffset))];
		if (lengthFirstByte == (byte) 0x81) {
			return (short) 2;
		} else if (lengthFirstByte == (byte) 0x82) {
			return (short) 3;
		} else {
			return (short) 1;
		}
	}

	/**
	 * 得到一个tlv的Value的长度值
	 */
	public static short getValueLength(byte[] tlv, short tlvOffset) {
		tlvOffset = (short) (tlvOffset + BERTlvTools.getTagWidth(tlv, tlvOffset));
		byte lengthFirstByte = tlv[tlvOffset];
		if (lengthFirstByte == (byte) 0x81) {
			return StringUtil.byte2Short(tlv[(short) (tlvOffset + 1)]);
		} else if (lengthFirstByte == (byte) 0x82) {
			// A two-byte length such as 82 01 2C gives 1 * 0x100 + 0x2C = 300.
			return (short) (StringUtil.byte2Short(tlv[(short) (tlvOffset + 1)])
					* (short) 0x100 + StringUtil.byte2Short(tlv[(short) (tlvOffset + 2)]));
		} else {
			return (short) lengthFirstByte;
		}
	}

	/**
	 * 判断一个tlv的tag是否与给定的tag一致
	 */
	public static boolean isTagEqual(byte[] tlv1, short tlv1Offset,
			byte[] tlv2, short tlv2Offset) {
		short tlv1TagWidth = BERTlvTools.getTagWidth(tlv1, tlv1Offset);
		return (tlv1TagWidth == BERTlvTools.getTagWidth(tlv2, tlv2Offset) && StringUtil
				.byteArrayCompare(tlv1, tlv1Offset, tlv2, tlv2Offset,
						tlv1TagWidth) == 0);
	}

	/**
	 * 获取Tlv的Tag域的长度与Length域的长度之和
	 */
	public static short getTLLength(byte[] tlv, short tlvOffset) {
		return (short)(BERTlvTools.getTagWidth(tlv, tlvOffset) + BERTlvTools
				.getLengthLength(tlv, tlvOffset));
	}

	/**
	 * 得到一个Tlv的长度
	 */
	public static short getTLVLength(byte[] tlv, short tlvOffset) {
		return (short)(BERTlvTools.getTagWidth(tlv, tlvOffset)
				+ BERTlvTools.getLengthLength(tlv, tlvOffset) + BERTlvTools
				.getValueLength(tlv, tlvOffset));
	}

	/**
	 * 得到Tag域的宽度
	 */
	public static short getTagWidth(byte[] tlv, short tlvOffset) {
		// Any first byte with its low five bits all set is treated as a two-byte tag.
		if ((tlv[tlvOffset] & 0x1F) == 0x1F) {
			return (short) (2);
		} else {
			return (short) (1);
		}
	}

	/**
	 * 一个tag是否为ber tlv，并不是指是不是一个标准的tlv，而是指，这lv表示的value部分为tlv
	 */
	public static boolean isBERTLV(byte[] berTlv, short berTlvOffset) {
		return ((berTlv[berTlvOffset] & 0x20) == 0x20);
	}
}
