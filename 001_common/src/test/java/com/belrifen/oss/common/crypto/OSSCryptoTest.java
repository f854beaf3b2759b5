package com.belrifen.oss.common.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class OSSCryptoTest {

	@Test
	void generatedPasswordDecryptsToSixteenCharacters() {
		String password = OSSCrypto.generatePassword();
		String plain = OSSCrypto.doDecryption(password);
		assertEquals(16, plain.length());
		assertNotEquals(plain, OSSCrypto.doDecryption(OSSCrypto.generatePassword()));
	}

	@Test
	void undecryptableInputGivesNull() {
		assertNull(OSSCrypto.doDecryption("bm8gY2lwaGVy"));
		assertNull(OSSCrypto.doDecryption("%%%"));
	}
}
