/*
 * Encrypts a byte array with the XXTEA block algorithm. encrypt packs the data into little-endian
 * ints plus one trailing int that holds the original byte length. It packs the key, hashed to 16
 * bytes by MD5 if longer, into at least four ints. It then mixes the data ints in place over
 * several rounds and unpacks them into four bytes per int.
 */
package com.valbetec.westudy.main.feedback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Pure Java implementation of the XXTEA cipher
 */
class XxteaCipher {

	final TextEncrypter owner;

	XxteaCipher(TextEncrypter textEncrypter) {
		owner = textEncrypter;
	}

	// Packs bytes little-endian into ints; leftover bytes fill the next int.
	private void toIntArray(byte bytes[], int ints[]) {
		int pos = 0;
		int count = bytes.length >> 2;
		int i;
		for (i = 0; i < count; i++) {
			ints[i] = 0xff & bytes[pos++];
			ints[i] |= (0xff & bytes[pos++]) << 8;
			ints[i] |= (0xff & bytes[pos++]) << 16;
			ints[i] |= (0xff & bytes[pos++]) << 24;
		}

		if (pos < bytes.length) {
			int k = pos + 1;
			ints[i] = 0xff & bytes[pos];
			for (int shift = 8; k < bytes.length; shift += 8) {
				ints[i] |= (0xff & bytes[k]) << shift;
				k++;
			}

		}
	}

	private void toByteArray(int ints[], int length, byte bytes[]) {
		int pos = 0;
		int count = bytes.length >> 2;
		if (count > length) {
			count = length;
		}
		int i;
		for (i = 0; i < count; i++) {
			bytes[pos++] = (byte) (ints[i] & 0xff);
			bytes[pos++] = (byte) (ints[i] >>> 8 & 0xff);
			bytes[pos++] = (byte) (ints[i] >>> 16 & 0xff);
			bytes[pos++] = (byte) (ints[i] >>> 24 & 0xff);
		}

		// encrypt passes a buffer of exactly four bytes per int, so count equals length there and
		// this tail branch is skipped.
		if (length > count && pos < bytes.length) {
			int k = pos + 1;
			bytes[pos] = (byte) (ints[i] & 0xff);
			for (int shift = 8; shift <= 24 && k < bytes.length; shift += 8) {
				bytes[k] = (byte) (ints[i] >>> shift & 0xff);
				k++;
			}

		}
	}

	private byte[] md5Key(byte[] key) {
		// Keys over 16 bytes become their 16-byte MD5 digest; shorter keys pass through unchanged
		// and are zero-padded when packed.
		if (key != null && key.length > 16) {
			MessageDigest md = null;
			try {
				md = MessageDigest.getInstance("MD5");
				md.update(key);
				return md.digest();
			} catch (NoSuchAlgorithmException e) {
				return null;
			}

		} else {
			return key;
		}
	}

	/**
	 * Encrypt data with key.
	 */
	public byte[] encrypt(byte[] data, byte[] key) {
		byte key2[] = md5Key(key);
		// If MD5 is unavailable, key2 is null and the input comes back unencrypted.
		if (data == null || key2 == null || data.length == 0) {
			return data;
		}
		int intCount = 0;
		int last = 0;
		// One int for each full group of four bytes, one for any remainder, and one for the
		// length: 5 bytes give 1 + 2 = 3 ints, and 8 bytes give 2 + 1 = 3.
		if (data.length % 4 == 0) {
			intCount = (data.length >>> 2) + 1;
		} else {
			intCount = (data.length >>> 2) + 2;
		}
		int ints[] = new int[intCount];

		toIntArray(data, ints);

		last = intCount - 1;
		ints[last] = data.length;

		int keyIntCount = 0;
		if (key2.length % 4 == 0) {
			keyIntCount = key2.length >>> 2;
		} else {
			keyIntCount = (key2.length >>> 2) + 1;
		}
		if (keyIntCount < 4) {
			keyIntCount = 4;
		}
		int keyInts[] = new int[keyIntCount];
		for (int i = 0; i < keyIntCount; i++) {
			keyInts[i] = 0;
		}

		toIntArray(key2, keyInts);

		int sum = 0;
		int z = ints[last];
		int y = ints[0];
		// Fewer ints get more rounds: 3 ints give 52 / 3 + 6 = 17 + 6 = 23 rounds.
		for (int rounds = 52 / (last + 1) + 6; rounds-- > 0;) {
			// XXTEA delta 0x9E3779B9
			sum -= 1640531527;
			int e = sum >>> 2 & 3;
			int p;
			for (p = 0; p < last; p++) {
				y = ints[p + 1];
				// p & 3 ^ e parses as (p & 3) ^ e, so only the first four key ints are ever read.
				z = ((z ^ keyInts[p & 3 ^ e]) + (y ^ sum) ^ (z >>> 5 ^ y << 2)
						+ (y >>> 3 ^ z << 4)) + ints[p];
				ints[p] = z;
			}

			y = ints[0];
			z = ints[last] + ((keyInts[p & 3 ^ e] ^ z) + (y ^ sum)
					^ (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4));
			ints[last] = z;
		}

		byte ret_vals[] = new byte[ints.length << 2];
		toByteArray(ints, ints.length, ret_vals);

		return ret_vals;
	}
}
