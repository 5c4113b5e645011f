/*
 * Packs bytes into little-endian 32-bit words and runs XXTEA rounds over them with a 16-byte key.
 * Encryption appends the plaintext length as an extra word before the rounds and returns every
 * word as bytes, so its output length is a multiple of 4. Decryption runs the rounds in reverse
 * and uses that last word to cut the padding. The one-argument overloads use the built-in KEY.
 */
package lanlalin.utils.crypto;

/**
 * XXTEA 加解密。明文长度记在最后一个 int 中，解密时长度不符返回 null
 */
public class XxteaUtils {

    /**
     * Added to sum once per round; decryption starts from rounds times DELTA and counts down to
     * zero, relying on int wrap-around.
     */
    private static final int DELTA = 0x9E3779B9;

    /**
     * 本地构建用的固定密钥（不是产品的密钥）
     */
    private static final byte[] KEY = {
            0x7D, 0x53, 0x31, 0x14, 0x1D, 0x2F, 0x78, 0x2E,
            0x1A, 0x17, 0x2A, 0x5E, 0x0C, 0x62, 0x6D, 0x35
    };

    public static byte[] encrypt(byte[] data) {
        return encrypt(data, KEY);
    }

    public static byte[] decrypt(byte[] data) {
        return decrypt(data, KEY);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        // Empty input comes back as the same array, not encrypted.
        if (data.length == 0) {
            return data;
        }
        // Example: 5 bytes become 2 data words plus a length word, so 12 bytes come out.
        return toByteArray(encrypt(toIntArray(data, true), toIntArray(fixKey(key), false)), false);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        return toByteArray(decrypt(toIntArray(data, false), toIntArray(fixKey(key), false)), true);
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        // The key word is picked by the position's low two bits XORed with e, both in 0..3, so k
        // must hold exactly 4 words, which fixKey ensures.
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        // A single word is returned unchanged; with the length word added, non-empty plaintext
        // always gives at least two.
        if (n < 1) {
            return v;
        }
        int z = v[n], y, sum = 0, e;
        // Round count example: with 3 words n is 2, so q = 6 + 52 / 3 = 23 rounds.
        int p, q = 6 + 52 / (n + 1);
        while (q-- > 0) {
            sum = sum + DELTA;
            e = (sum >>> 2) & 3;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            // After the loop p equals n, so the last word is mixed with v[0] as its right
            // neighbour.
            z = v[n] += mx(sum, y, z, p, e, k);
        }
        return v;
    }

    private static int[] decrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        int z, y = v[0], sum, e;
        int p, q = 6 + 52 / (n + 1);
        // Starts from the sum the last encryption round reached; wrap-around makes the countdown
        // end at exactly zero after q rounds.
        sum = q * DELTA;
        while (sum != 0) {
            e = (sum >>> 2) & 3;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            z = v[n];
            y = v[0] -= mx(sum, y, z, p, e, k);
            sum = sum - DELTA;
        }
        return v;
    }

    private static byte[] fixKey(byte[] key) {
        // A 16-byte key is used as given; shorter keys are padded with zero bytes and longer ones
        // cut to their first 16 bytes.
        if (key.length == 16) {
            return key;
        }
        byte[] fixed = new byte[16];
        System.arraycopy(key, 0, fixed, 0, Math.min(key.length, 16));
        return fixed;
    }

    private static int[] toIntArray(byte[] data, boolean includeLength) {
        // Rounds up: 5 bytes need 2 words.
        int n = (data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1);
        int[] result;
        if (includeLength) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }
        for (int i = 0; i < data.length; i++) {
            // Byte i goes into word i / 4 at bit offset 8 times (i % 4), lowest byte first.
            result[i >>> 2] |= (0xff & data[i]) << ((i & 3) << 3);
        }
        return result;
    }

    private static byte[] toByteArray(int[] data, boolean includeLength) {
        int n = data.length << 2;
        if (includeLength) {
            int m = data[data.length - 1];
            n -= 4;
            // Example: 3 words give n = 8; a stored length from 5 to 8 is accepted and the output
            // is trimmed to it, anything else is rejected.
            if (m < n - 3 || m > n) {
                return null;
            }
            n = m;
        }
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
