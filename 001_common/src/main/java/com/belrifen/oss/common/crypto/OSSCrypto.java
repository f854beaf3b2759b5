/*
 * Generates random 16-character passwords and encrypts them with DES, returning Base64 text, and
 * doDecryption turns that text back into the password. Both directions use the same static key,
 * which is read once when the class loads. Any failure is logged and returned as null instead of
 * being thrown.
 */
package com.belrifen.oss.common.crypto;

import com.belrifen.oss.common.log.OSSLogger;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class OSSCrypto {

	private static OSSLogger logger = new OSSLogger();
	// The key comes from the setting oss.crypto.key (system property) of the running server.
	private static String key = System.getProperty("oss.crypto.key");
	private static final SecureRandom RANDOM = new SecureRandom();

	public static String generatePassword() {
		String plain = null;
		StringBuilder sb = new StringBuilder();
		// seed value kept at 2^61 or above so the base-36 text is long enough for the substring below
		sb.append(Long.toString((RANDOM.nextLong() >>> 1) | (1L << 61), 36)).reverse();
		plain = sb.toString();
		sb.append(sb.toString().toUpperCase()).reverse();
		// The builder now holds the base-36 text five times over (original, uppercased and
		// reversed copies), so it is at least 60 characters, and indexes 2 to 17 become the
		// 16-character plain password.
		sb.append(sb.toString() + plain);
		plain = sb.substring(2, 18);
		return doEncryption(plain, key);
	}

	private static String doEncryption(String txt, String strKey) {
		String ret = null;
		try {
			// A null key or one shorter than 8 bytes fails inside the try, so the caller gets null
			// rather than an exception.
			byte[] keyBytes = strKey.getBytes();
			SecretKeySpec secret = new SecretKeySpec(keyBytes, "DES");

			byte[] texto = txt.getBytes();

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, secret);
			byte[] cript = cipher.doFinal(texto);

			ret = Base64.getEncoder().encodeToString(cript);
			logger.log("INFO", "Senha gerada e criptografada");
		} catch (Exception e) {
			logger.error("Falha ao codificar senha - OSSCrypto - Message = [" + e.getMessage() + "]", e);
			ret = null;
		}
		return ret;
	}

	public static String doDecryption(String txt) {
		String ret = null;
		try {
			byte[] keyBytes = key.getBytes();
			SecretKeySpec secret = new SecretKeySpec(keyBytes, "DES");

			// Bad Base64, a different key or broken padding all end in the catch and yield null.
			byte[] texto = Base64.getDecoder().decode(txt);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secret);
			byte[] plain = cipher.doFinal(texto);

			// Decodes with the platform default charset, matching the getBytes() call made when
			// encrypting.
			ret = new String(plain);
			logger.log("INFO", "Senha descriptografada");
		} catch (Exception e) {
			ret = null;
			logger.error("Falha ao decodificar senha - OSSCrypto - Message = [" + e.getMessage() + "]", e);
		}
		return ret;
	}
}
