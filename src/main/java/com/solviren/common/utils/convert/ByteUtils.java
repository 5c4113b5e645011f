/*
 * Packs the first four bytes of an array into one int.
 */
package com.solviren.common.utils.convert;

public class ByteUtils {

    /**
     * 前 4 字节按大端转成 int
     */
    public static int bytesToInt(byte[] bytes) {
        // The & 0xFF stops sign extension, so {0x00,0x00,0x01,0xFF} gives 511, not -1.
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }
}
