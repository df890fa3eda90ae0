/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and passes ciphertext
 * around as Base64 text. encrypt and decrypt both turn the key string into a hex SHA-256 prefix
 * through hashKey, then call process. process copies the key and IV bytes into fixed instance
 * buffers and runs the shared Cipher. Because the buffers and the Cipher are instance fields, each
 * call overwrites the state the previous call left.
 */
package com.bririza.ooler_android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptLib {

	private final Cipher cipher;
	/**
	 * 32 bytes selects AES-256; hashKey always supplies exactly 32 ASCII hex characters, so this
	 * buffer is fully overwritten on every call.
	 */
	private final byte[] key = new byte[32];
	/**
	 * AES needs an IV of exactly 16 bytes. An IV string shorter than 16 UTF-8 bytes leaves the
	 * tail as zeros on first use, or as whatever an earlier call on this instance copied in.
	 */
	private final byte[] iv = new byte[16];

	/**
	 * Package-private; throws if the platform lacks the AES/CBC/PKCS5Padding transformation.
	 */
	CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
		cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	}

	// Hex SHA-256 of the key, cut to at most 32 characters
	private static String hashKey(String key) throws NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		digest.update(key.getBytes(StandardCharsets.UTF_8));

		byte[] hash = digest.digest();

		StringBuilder builder = new StringBuilder();
		for (byte b : hash) {
			builder.append(String.format("%02x", b));
		}
		// SHA-256 gives 32 bytes, which is 64 hex characters. The substring branch is therefore
		// taken every time, and the key is the hex of the first 16 digest bytes.
		return 32 > builder.toString().length() ? builder.toString() : builder.toString().substring(0, 32);
	}

	private byte[] process(String text, String key, EncryptMode mode, String iv) throws InvalidAlgorithmParameterException,
			InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

		int len = key.getBytes(StandardCharsets.UTF_8).length;
		int ivLength = iv.getBytes(StandardCharsets.UTF_8).length;

		if (key.getBytes(StandardCharsets.UTF_8).length > this.key.length) {
			len = this.key.length;
		}

		if (iv.getBytes(StandardCharsets.UTF_8).length > this.iv.length) {
			ivLength = this.iv.length;
		}

		// Key and IV bytes are copied into the fixed-size buffers, truncated if longer
		System.arraycopy(key.getBytes(StandardCharsets.UTF_8), 0, this.key, 0, len);
		System.arraycopy(iv.getBytes(StandardCharsets.UTF_8), 0, this.iv, 0, ivLength);

		SecretKeySpec theKey = new SecretKeySpec(this.key, "AES");
		IvParameterSpec theIV = new IvParameterSpec(this.iv);

		if (mode.equals(EncryptMode.ENCRYPT)) {
			cipher.init(Cipher.ENCRYPT_MODE, theKey, theIV);
			return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
		}
		cipher.init(Cipher.DECRYPT_MODE, theKey, theIV);
		// Decryption expects the Base64 text that encrypt produces; malformed Base64 makes
		// Base64.decode throw IllegalArgumentException.
		byte[] decodedValue = Base64.decode(text.getBytes(), Base64.DEFAULT);
		return cipher.doFinal(decodedValue);
	}

	public String decrypt(String text, String key, String iv) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		String hashKey = hashKey(key);
		byte[] decrypt = process(text, hashKey, EncryptMode.DECRYPT, iv);
		// new String uses the platform default charset, which on Android is UTF-8 and so matches
		// the encoding used in encrypt.
		return new String(decrypt);
	}

	public String encrypt(String text, String key, String iv) throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException {
		String hashKey = hashKey(key);
		byte[] encrypt = process(text, hashKey, EncryptMode.ENCRYPT, iv);
		// Base64.DEFAULT wraps long output and ends it with a newline; decrypt accepts that form
		// as it is.
		return Base64.encodeToString(encrypt, Base64.DEFAULT);
	}

	private enum EncryptMode {
		ENCRYPT,
		DECRYPT
	}
}
