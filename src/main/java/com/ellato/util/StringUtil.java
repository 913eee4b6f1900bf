package com.ellato.util;

import java.math.BigDecimal;

/**
 * Hex, byte-array and money helpers of the card code.
 */
public class StringUtil {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static byte[] hexStringToByteArray(String hex) {
		if (hex == null) {
			return null;
		}
		int len = hex.length() / 2;
		byte[] out = new byte[len];
		for (int i = 0; i < len; i++) {
			out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return out;
	}

	public static String byteArrayToHexString(byte[] data) {
		if (data == null) {
			return "";
		}
		return byteArrayToHexString(data, 0, data.length);
	}

	public static String byteArrayToHexString(byte[] data, int offset, int length) {
		StringBuilder sb = new StringBuilder(length * 2);
		for (int i = offset; i < offset + length; i++) {
			sb.append(HEX[(data[i] >> 4) & 0x0F]).append(HEX[data[i] & 0x0F]);
		}
		return sb.toString();
	}

	public static String byteToHexString(byte b) {
		return "" + HEX[(b >> 4) & 0x0F] + HEX[b & 0x0F];
	}

	public static byte[] subBytes(byte[] src, short offset, short length) {
		byte[] out = new byte[length];
		System.arraycopy(src, offset, out, 0, length);
		return out;
	}

	public static void byteArrayCopy(byte[] src, int srcOffset, byte[] dst, short dstOffset, int length) {
		System.arraycopy(src, srcOffset, dst, dstOffset, length);
	}

	/** The byte as an unsigned value. */
	public static short byte2Short(byte b) {
		return (short) (b & 0xFF);
	}

	/** Compares length bytes as unsigned values: negative, 0 or positive as a is below, equal to or above b. */
	public static int byteArrayCompare(byte[] a, int aOffset, byte[] b, int bOffset, short length) {
		for (int i = 0; i < length; i++) {
			int d = (a[aOffset + i] & 0xFF) - (b[bOffset + i] & 0xFF);
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}

	/** Whether each of the length bytes from offset equals value. */
	public static boolean arrayCompareWithByte(byte[] data, int offset, short length, byte value) {
		for (int i = offset; i < offset + length; i++) {
			if (data[i] != value) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The length of the data in the field of maxLength bytes from offset: up to the first padding byte
	 * (either of the two given).
	 */
	public static short getValidBytesLenth(byte[] data, short offset, short maxLength, byte pad1, byte pad2) {
		short len = 0;
		while (len < maxLength && offset + len < data.length && data[offset + len] != pad1
				&& data[offset + len] != pad2) {
			len++;
		}
		return len;
	}

	/** The value as big-endian bytes, length bytes long. */
	public static byte[] int2HexBytes(int value, int length) {
		byte[] out = new byte[length];
		for (int i = length - 1; i >= 0; i--) {
			out[i] = (byte) value;
			value >>= 8;
		}
		return out;
	}

	/** An amount in fen as yuan with two decimals, e.g. 1050 gives "10.50". */
	public static String longMoney2String(long fen) {
		return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
	}

	/** The value rounded to scale decimals; roundingMode is a BigDecimal rounding mode (5 = half down). */
	public static double doubleRound(double value, int scale, int roundingMode) {
		return new BigDecimal(Double.toString(value)).setScale(scale, roundingMode).doubleValue();
	}

	/** Whether the response ends with the status word sw1 sw2. */
	public static boolean checkSWofResp(byte[] resp, byte sw1, byte sw2) {
		return resp != null && resp.length >= 2 && resp[resp.length - 2] == sw1 && resp[resp.length - 1] == sw2;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isEmptyString(String s) {
		return s == null || s.trim().length() == 0;
	}
}
