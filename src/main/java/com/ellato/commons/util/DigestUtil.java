/*
 * Computes MD5 or SHA-1 digests of byte arrays, strings, pairs of inputs hashed as one
 * concatenated message, or whole files, and renders them as uppercase hex. The byte-level digest
 * methods create a fresh MessageDigest per call. The string variants encode text with the platform
 * default charset and pass the digest to bufferToHex, which writes two hex digits per byte through
 * appendHexPair. Algorithm failures surface as RuntimeException.
 */
package com.ellato.commons.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** 
 * 描述：摘要工具 MD5,SHA1
 * 
 */
public class DigestUtil {
    /**
     * Algorithm names in the form MessageDigest.getInstance accepts.
     */
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA-1";

    /**
     * Uppercase digit table indexed by a 4-bit value from 0 to 15.
     */
    protected static char[] hexDigits = new char[] {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D',
        'E', 'F'
    };
    private static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        // The mask keeps only the high nibble even though bt is sign-extended to int; for (byte)
        // 0xFA it picks 15 and 10, giving "FA".
        char c0 = hexDigits[(bt & 0xf0) >> 4];

        char c1 = hexDigits[bt & 0xf];
        stringbuffer.append(c0);
        stringbuffer.append(c1);
    }
    private static String bufferToHex(byte buffer[]) {
        return bufferToHex(buffer, 0, buffer.length);
    }
    private static String bufferToHex(byte bytes[], int offset, int size) {
        // Two characters per byte, so a 16-byte MD5 digest becomes 32 characters.
        StringBuffer stringbuffer = new StringBuffer(2 * size);

        int i = offset;
        int j = offset + size;

        for (; i < j; i++) {
            appendHexPair(bytes[i], stringbuffer);
        }

        return stringbuffer.toString();
    }

    public static final byte[] digest(byte[] buffer, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.reset();
            md.update(buffer);

            return md.digest();
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name, becomes an unchecked exception.
            throw new RuntimeException(algorithm + "加密出现错误!");
        }
    }
    
    public static String digestFile(File f, String algorithm)
        throws IOException {
        FileInputStream in = new FileInputStream(f);
        MappedByteBuffer bf;
        try {
            // The file is memory-mapped read-only over its full length. A mapping stays usable
            // after its channel is closed, so hashing can follow the close.
            bf = in.getChannel().map(FileChannel.MapMode.READ_ONLY,
                0, f.length());
        } finally {
            in.close();
        }

        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(bf);

            return bufferToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            // Only NoSuchAlgorithmException is wrapped; an IOException from opening or mapping the
            // file propagates to the caller.
            throw new RuntimeException(f.getAbsolutePath() + "加密出现错误:"
                + algorithm);
        }
    }

    public static final byte[] digestMd5(byte[] buffer) {
        return digest(buffer, MD5);
    }

    public static final byte[] digestSha(byte[] buffer) {
        return digest(buffer, SHA1);
    }
    public static void main(String[] args) throws IOException,
        NoSuchAlgorithmException {
        long t1 = System.currentTimeMillis();
        byte[] dd = new byte[] { 4, 5,14, 11 ,32};
        byte[] dd1= new byte[] { 4, 5,14};
        byte[] dd2= new byte[] { 11 ,32};
        // Signum 1 makes BigInteger read the bytes as a positive number.
        BigInteger bigInt = new BigInteger(1, dd);
        String temp = bigInt.toString(16);
        System.out.println("-----BigInteger:" + temp);
        byte[] dest = DigestUtil.digest(dd, MD5);
        System.out.println("-----digest:" + Arrays.toString(dest));
        bigInt = new BigInteger(1, dest);
        temp = bigInt.toString(16).toUpperCase();
        System.out.println("-----digest:" + temp);
        
        dest = DigestUtil.digest(dd1,dd2, MD5);
        System.out.println("-----digest:" + Arrays.toString(dest));
        bigInt = new BigInteger(1, dest);
        temp = bigInt.toString(16).toUpperCase();
        System.out.println("-----digest:" + temp);
        
        String md5 = DigestUtil.digestMd5("112233445566778899001234567890");
        System.out.println("-----md5:" + md5);
        String sha = DigestUtil.digestSha("112233445566778899001234567890");
        System.out.println("-----sha:" + sha);
        long t2 = System.currentTimeMillis();
        System.out.println(" time:" + (t2 - t1) / 1000 + "s");
    }

    public static final byte[] digestMd5(byte[] buffer,byte[] subBuffer) {
        return digest(buffer,subBuffer, MD5);
    }
    //sha
    public static String digestSha(String str) {
    	// null is treated as an empty string.
    	str = str == null ? "" : str;
    	// Unlike bufferToHex, BigInteger.toString drops leading zeros, so a digest whose first
    	// byte is 0x0A starts with "A" and the result can be shorter than 40 characters.
    	BigInteger bigInt = new BigInteger(1, digestSha(str.getBytes()));
    	return bigInt.toString(16).toUpperCase();
    }
	//md5
    public static String digestMd5(String str) {
    	str = str == null ? "" : str;
    	return bufferToHex(digestMd5(str.getBytes()));
    }

    public static String digestMd5(String str, String key) {
        str = str == null ? "" : str;
        // The key's bytes follow str's in the hashed message, so the result is the MD5 of str's
        // bytes followed by key's bytes.
        return bufferToHex(digestMd5(str.getBytes(), key.getBytes()));
    }

    public static final byte[] digest(byte[] buffer,byte[] subBuffer, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.reset();
            md.update(buffer);
            // Two successive updates hash the concatenation, giving the same digest as a single
            // update over buffer followed by subBuffer.
            md.update(subBuffer);

            return md.digest();
        } catch (Exception e) {
            throw new RuntimeException(algorithm + "加密出现错误!");
        }
    }

    public static final String digest(String dataStr, String algorithm) {
        // dataStr must be non-null.
        byte[] temp = digest(dataStr.getBytes(), algorithm);
        return bufferToHex(temp);
    }

    public static String digestFile(File f)
        throws IOException {
        return digestFile(f, MD5);
    }

    public static final String digest(String dataStr,String dataSubStr, String algorithm) {
        byte[] temp = digest(dataStr.getBytes(), dataSubStr.getBytes(),algorithm);
        return bufferToHex(temp);
    }

    private DigestUtil() {
        super();
    }
}
