/*
 * Single-DES encryption and decryption in ECB and CBC modes through the JCE, with the key built by
 * keyGenerator and the CBC IV by DesBase.ivGenerator. The NoPadding transformations used here
 * require data whose length is a multiple of eight bytes, otherwise doFinal throws
 * IllegalBlockSizeException. Each call gets its own Cipher, so no cipher state is shared between
 * calls. The two-argument CBC overloads fall back to DesBase.DEF_IV.
 */
package com.ellato.commons.crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 
 * des encrypt/decrypt
 * 
 * 
 */
public class DesUtil extends DesBase {

	public static final String KEY_ALGORITHM = "DES";
	public static final String CIPHER_ALGORITHM_ECB = "DES/ECB/NoPadding";
	public static final String CIPHER_ALGORITHM_ECB_CS5 = "DES/ECB/PKCS5Padding";
	public static final String CIPHER_ALGORITHM_CBC = "DES/CBC/NoPadding";
	public static final String CIPHER_ALGORITHM_CBC_CS5 = "DES/CBC/PKCS5Padding";

	public static byte[] cbcDecrypt(byte[] key, byte[] data)
			throws InvalidKeyException, InvalidAlgorithmParameterException,
			InvalidKeySpecException, GeneralSecurityException {
		return cbcDecrypt(key, data, DEF_IV);
	}

	public static byte[] cbcDecrypt(byte[] key, byte[] data, byte[] iv)
			throws InvalidKeyException, InvalidAlgorithmParameterException,
			InvalidKeySpecException, GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_CBC);
		// Decrypting with a different IV than the one used to encrypt corrupts only the first
		// 8-byte block in CBC.
		cipher.init(Cipher.DECRYPT_MODE, keyGenerator(key),
				ivGenerator(iv));
		return cipher.doFinal(data);
	}

	public static byte[] cbcEncrypt(byte[] key, byte[] data)
			throws InvalidKeyException, InvalidAlgorithmParameterException,
			InvalidKeySpecException, GeneralSecurityException {
		return cbcEncrypt(key, data, DEF_IV);
	}

	public static byte[] cbcEncrypt(byte[] key, byte[] data, byte[] iv)
			throws InvalidKeyException, InvalidAlgorithmParameterException,
			InvalidKeySpecException, GeneralSecurityException {
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_CBC);
		cipher.init(Cipher.ENCRYPT_MODE, keyGenerator(key),
				ivGenerator(iv));
		return cipher.doFinal(data);
	}

	public static byte[] ecbDecrypt(byte[] key, byte[] data)
			throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, InvalidKeySpecException,
			IllegalBlockSizeException, BadPaddingException {
		// ECB uses no IV, so equal 8-byte plaintext blocks give equal ciphertext blocks.
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_ECB);
		cipher.init(Cipher.DECRYPT_MODE, keyGenerator(key));
		return cipher.doFinal(data);
	}

	public static byte[] ecbEncrypt(byte[] key, byte[] data)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException, NoSuchPaddingException,
			IllegalBlockSizeException, BadPaddingException {
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM_ECB);
		cipher.init(Cipher.ENCRYPT_MODE, keyGenerator(key));
		return cipher.doFinal(data);
	}

	public static SecretKey keyGenerator(byte[] key)
			throws InvalidKeyException, NoSuchAlgorithmException,
			InvalidKeySpecException {
		// DESKeySpec reads the first eight bytes of key and throws InvalidKeyException if fewer
		// are given; extra bytes are ignored.
		DESKeySpec dks = new DESKeySpec(key);
		// A fresh factory per call turns the spec into a SecretKey usable by Cipher.init.
		SecretKeyFactory keyFactory = SecretKeyFactory
				.getInstance(KEY_ALGORITHM);
		return keyFactory.generateSecret(dks);
	}

	public static void main(String[] argv) throws Exception {
		// Demo: shows append80 then cut80 restoring the input, then a CBC and an ECB round trip on
		// 16 bytes.
		String hex = "01020304050607080910111213141516";
		System.out.println("append80:" + DesUtil.bytes2Hex(DesBase.append80(DesUtil.hex2Bytes(hex))));
		System.out.println("cut80:" + DesUtil.bytes2Hex(DesBase.cut80(DesBase.append80(DesUtil.hex2Bytes(hex)))));

		byte[] key = hex2Bytes("2331F6AB4F1B8480");
		// Sixteen bytes are two DES blocks, so the NoPadding ciphers accept them unpadded.
		byte[] data = hex2Bytes("01020304050607080910111213141516");
		byte[] cd = cbcEncrypt(key, data);
		System.out.println("encrypt:" + bytes2Hex(cd));
		// Uses the same key and DEF_IV as the encryption, so the printed hex matches data.
		byte[] dd = cbcDecrypt(key, cd);
		System.out.println("decrypt:" + bytes2Hex(dd));
		cd = ecbEncrypt(key, data);
		System.out.println("encrypt:" + bytes2Hex(cd));
		dd = ecbDecrypt(key, cd);
		System.out.println("decrypt:" + bytes2Hex(dd));
	}
}
