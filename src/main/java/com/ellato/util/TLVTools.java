/*
 * Writes and reads simple TLVs whose tag is one byte and whose length takes one byte, or two or
 * three bytes in the 0x81 and 0x82 forms. The append methods write into a caller-owned buffer and
 * return the offset just past what they wrote, so calls can be chained to fill one buffer.
 */
package com.ellato.util;

public class TLVTools {

	/**
	 * 拼接一个LV到tbuffer中，并返回拼接后tBuffer的偏移 注意，产生的L 有可能需要3个字节
	 */
	public static short appendLV(byte[] v, short vOffset, short vLength,
			byte[] tBuffer, short tOffset) {
		// The length field takes 1 to 3 bytes, so the value lands after it rather than at the
		// original tOffset.
		tOffset = TLVTools.setLength(tBuffer, tOffset, vLength);
		StringUtil.byteArrayCopy(v, vOffset, tBuffer, tOffset, vLength);
		return (short) (tOffset + vLength);
	}

	/**
	 * 拼接一个TLV到tbuffer中，并返回拼接后tBuffer的偏移 注意，产生的L 有可能需要3个字节
	 */
	public static short appendTLV(byte tag, byte[] v, short vOffset,
			short vLength, byte[] tBuffer, short tOffset) {
		// Only a single-byte tag can be written here.
		tBuffer[tOffset++] = tag;
		tOffset = TLVTools.setLength(tBuffer, tOffset, vLength);
		StringUtil.byteArrayCopy(v, vOffset, tBuffer, tOffset, vLength);
		return (short) (tOffset + vLength);
	}

	/**
	 * 获取V部分的长度
	 */
	public static short getValueLength(byte[] tlv, short tOffset) {
		// The tag is taken as one byte, so the length starts at tOffset + 1.
		byte valueLengthFlag = tlv[(short) (tOffset + 1)];
		if (valueLengthFlag == (byte) 0x81) {
			return StringUtil.byte2Short(tlv[(short) (tOffset + 2)]);
		} else if (valueLengthFlag == (byte) 0x82) {
			return (short)(StringUtil.byte2Short(tlv[(short) (tOffset + 2)]) * 0x100 + StringUtil
					.byte2Short(tlv[(short) (tOffset + 3)]));
		} else {
			return (short) valueLengthFlag;
		}
	}

	/**
	 * 向tagBuffer中加入L 按照规范，最大只能支持到3个字节 返回值为加入L后tagBuffer的偏移
	 */
	public static short setLength(byte[] tagBuffer, short tagOffset,
			short valueLength) {
		// A length of 0x7F is written as 7F, 0x80 as 81 80, and 0x12C as 82 01 2C.
		if (valueLength < 0x80) {
			tagBuffer[tagOffset] = (byte) valueLength;
			tagOffset += 1;
		} else if (valueLength < 0x100 && valueLength >= 0x80) {
			tagBuffer[tagOffset] = (byte) 0x81;
			tagBuffer[(short) (tagOffset + 1)] = (byte) valueLength;
			tagOffset = (short) (tagOffset + 2);
		} else {
			tagBuffer[tagOffset] = (byte) 0x82;
			tagBuffer[(short) (tagOffset + 1)] = (byte) ((valueLength >> 8) & 0xFF);
			tagBuffer[(short) (tagOffset + 2)] = (byte) (valueLength & 0xFF);
			tagOffset = (short) (tagOffset + 3);
		}
		return tagOffset;
	}

	/**
	 * 获取TL长度
	 */
	public static byte getTLWidth(byte[] tlv, short tlvOffset) {
		// Returns the tag width plus the length width, for example 3 for a 0x81 length.
		byte valueLengthFlag = tlv[(short) (tlvOffset + 1)];
		if (valueLengthFlag == (byte) 0x81) {
			return (byte) (1 + 2);
		} else if (valueLengthFlag == (byte) 0x82) {
			return (byte) (1 + 3);
		} else {
			return (byte) (1 + 1);
		}
	}
}
