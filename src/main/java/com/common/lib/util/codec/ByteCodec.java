/*
 * Each byte becomes two hex characters, high nibble first. decode reverses this and accepts either
 * letter case.
 */
package com.common.lib.util.codec;

/**
 * 字节数组与十六进制字符串（大写）互转
 */
public class ByteCodec {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The & 0x0F after the shift drops sign-extended bits, so byte -1 (0xFF) gives index
            // 15 and the output "FF".
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0F];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * 长度为奇数或含非十六进制字符时抛 IllegalArgumentException
     */
    public static byte[] decode(String hex) {
        int len = hex.length();
        if ((len & 1) != 0) {
            throw new IllegalArgumentException("odd hex length: " + len);
        }
        byte[] out = new byte[len / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("bad hex at " + (i * 2));
            }
            // Example: "7F" gives hi 7 and lo 15, so (7 << 4) | 15 = 127.
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
