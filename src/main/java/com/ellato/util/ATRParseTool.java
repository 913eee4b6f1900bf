/*
 * Parses a smart card answer-to-reset byte array. Byte 1 gives the history length in its low
 * nibble and interface-byte flags in its high nibble. Each set flag pulls one following byte into
 * a TA, TB, TC or TD list, and a TD byte's high nibble supplies the next set of flags. Each
 * parseATR call overwrites the static fields that the getters return, and also prints the parts to
 * standard output.
 */
package com.ellato.util;

public class ATRParseTool {

	private static byte[] historyBytes;
	private static byte[] tas;
	private static byte[] tbs;
	private static byte[] tcs;
	private static byte[] tds;
	
	public static void main(String[] args) {
		// Demo entry point that parses three sample ATRs and prints their parts.
		ATRParseTool.parseATR(StringUtil.hexStringToByteArray("3B8D80014D54008700268695179C3600110B"));
		ATRParseTool.parseATR(StringUtil.hexStringToByteArray("3B8B80012090008C61EF2EF65096F85E"));
		ATRParseTool.parseATR(StringUtil.hexStringToByteArray("3B1D96003308E0DCABB7000000009000"));
	}
	
	public static void parseATR(byte[] atr) {
		tas = null; tbs = null; tcs = null; tds = null;
		// Index 0 is skipped, and byte 1 is the format byte that holds both the history length and
		// the first flags.
		short index = 1;
		byte historyLength = (byte) (atr[index] & 0x0F);
		byte y = (byte) ((atr[index] >> 4) & 0x0F);
		StringBuilder taStringBuilder = new StringBuilder();
		StringBuilder tbStringBuilder = new StringBuilder();
		StringBuilder tcStringBuilder = new StringBuilder();
		StringBuilder tdStringBuilder = new StringBuilder();
		// When y has a flag set, each pass reads one interface byte for the highest flag still set
		// and then clears that flag. For example, y = 0xA reads a TA byte and leaves 2, then reads
		// a TC byte and leaves 0, and the loop ends because no TD was read.
		do {
			// index always points at the last interface byte read
			boolean haveTD = false;
			if((y & 8) != 0){
				taStringBuilder.append(StringUtil.byteArrayToHexString(atr, ++index, (short)1));
			}else if((y & 4) != 0){
				tbStringBuilder.append(StringUtil.byteArrayToHexString(atr, ++index, (short)1));
			}else if((y & 2) != 0){
				tcStringBuilder.append(StringUtil.byteArrayToHexString(atr, ++index, (short)1));
			}else if((y & 1) != 0){
				tdStringBuilder.append(StringUtil.byteArrayToHexString(atr, ++index, (short)1));
				haveTD = true;
			}
			
			if(taStringBuilder.toString().length() > 0 && (y & 8) != 0){
				y &=  ~(1 << 3);
			}else if(tbStringBuilder.toString().length() > 0 && (y & 4) != 0){
				y &=  ~(1 << 2);
			}else if(tcStringBuilder.toString().length() > 0 && (y & 2) != 0){
				y &=  ~(1 << 1);
			}else if(tdStringBuilder.toString().length() > 0 && (y & 1) != 0){
				y &=  ~(1 << 0);
			}
			
			// Only a TD byte can bring y back above zero, because its high nibble becomes the next
			// set of flags. The 0x0F mask drops sign extension, so TD = 0x81 sets y to 8 and the
			// loop reads one more byte.
			if(y == 0 && haveTD && tdStringBuilder.length() > 0){
				// The hex string holds two characters per byte, so length/2 - 1 indexes the TD
				// byte just read.
				byte lastTD = StringUtil.hexStringToByteArray(tdStringBuilder.toString())[tdStringBuilder.toString().length()/2 - 1];
				y = (byte) ((lastTD >> 4) & 0x0F);
			}
		} while (index < atr.length && y > 0);
		
		// History bytes start right after the last interface byte read.
		historyBytes = StringUtil.subBytes(atr, (short)(index+1), (short)historyLength);
		System.out.print("\nhistoryBytes: " + StringUtil.byteArrayToHexString(historyBytes));
		
		if(taStringBuilder.toString().length() > 0){
			tas = StringUtil.hexStringToByteArray(taStringBuilder.toString());
			System.out.print("\nTAs: " + taStringBuilder.toString());
		}
		
		if(tbStringBuilder.toString().length() > 0){
			tbs = StringUtil.hexStringToByteArray(tbStringBuilder.toString());
			System.out.print("\nTBs: " + tbStringBuilder.toString());
		}
		
		if(tcStringBuilder.toString().length() > 0){
			tcs = StringUtil.hexStringToByteArray(tcStringBuilder.toString());
			System.out.print("\nTCs: " + tcStringBuilder.toString());
		}
		
		if(tdStringBuilder.toString().length() > 0){
			tds = StringUtil.hexStringToByteArray(tdStringBuilder.toString());
			System.out.print("\nTDs: " + tdStringBuilder.toString());
		}
	}
	
	public static byte[] getHistoryBytes(){
		return historyBytes;
	}
	
	public static byte[] getTAs(){
		return tas;
	}
	
	public static byte[] getTBs(){
		return tbs;
	}
	
	public static byte[] getTCs(){
		return tcs;
	}
	
	public static byte[] getTDd(){
		return tds;
	}
}
