package com.valbetec.westudy.main.feedback;

/**
 * Writes bytes as lowercase hex, two characters a byte, so the result can go into a URL as is.
 */
class ByteEncoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
        }
        return new String(out);
    }
}
