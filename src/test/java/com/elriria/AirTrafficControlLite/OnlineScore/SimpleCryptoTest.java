/*
 * Round-trip checks for SimpleCrypto: a score encrypted with a key and a date both decrypt to
 * their input, and a date string with a letter past the digits decrypts to 0.
 */
package com.elriria.AirTrafficControlLite.OnlineScore;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimpleCryptoTest {
	@Test
	public void scoreAndDateDecryptToWhatWasEncrypted() {
		assertEquals(1234L, SimpleCrypto.decryptScore(77L, SimpleCrypto.encryptScore(77L, 1234L)));
		assertEquals(20101231235959L, SimpleCrypto.decryptDate(SimpleCrypto.encryptDate(20101231235959L)));
	}

	@Test
	public void aLetterPastTheDigitsDecryptsToZero() {
		assertEquals(0L, SimpleCrypto.decryptDate("AKB"));
	}
}
