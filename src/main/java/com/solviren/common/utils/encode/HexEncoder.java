/*
 * Turns bytes into hex text through ByteCodec, and fingerprints files by hashing their contents
 * with MD5 and hex-encoding the 16-byte digest.
 */
package com.solviren.common.utils.encode;

import com.common.lib.util.codec.ByteCodec;
import com.solviren.common.utils.IoCloser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 十六进制编码（大写）
 */
public class HexEncoder {

    public static String encode(byte[] data) {
        return ByteCodec.encode(data);
    }

    /**
     * 文件内容的 MD5，十六进制；读失败时返回 null
     */
    public static String encodeFile(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads 8 KB at a time so the file is never held in memory whole, and hashes only len
            // bytes because the last read is usually short.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return encode(digest.digest());
        } catch (Throwable e) {
            return null;
        } finally {
            IoCloser.closeQuietly(in);
        }
    }
}
