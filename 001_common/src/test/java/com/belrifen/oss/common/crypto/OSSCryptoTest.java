/*
 * Checks OSSCrypto's generated passwords, decrypting them through the class itself and
 * independently with DES and the key in system property oss.crypto.key, which must be set for the
 * run.
 */
package com.belrifen.oss.common.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class OSSCryptoTest {

	@Test
	void generatedPasswordDecryptsToSixteenCharacters() {
		String password = OSSCrypto.generatePassword();
		String plain = OSSCrypto.doDecryption(password);
		assertEquals(16, plain.length());
		// Two generated passwords decrypt to different texts.
		assertNotEquals(plain, OSSCrypto.doDecryption(OSSCrypto.generatePassword()));
	}

	@Test
	void passwordIsEncryptedWithTheConfiguredKey() throws Exception {
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(System.getProperty("oss.crypto.key").getBytes(), "DES"));
		// The password is Base64 text of the DES cipher output; decoding and then decrypting gives
		// 16 characters.
		assertEquals(16, new String(cipher.doFinal(Base64.getDecoder().decode(OSSCrypto.generatePassword()))).length());
	}

	@Test
	void undecryptableInputGivesNull() {
		assertNull(OSSCrypto.doDecryption("bm8gY2lwaGVy"));
		// Input that fails to decrypt gives null instead of an exception; % lies outside the
		// Base64 alphabet.
		assertNull(OSSCrypto.doDecryption("%%%"));
	}
}
