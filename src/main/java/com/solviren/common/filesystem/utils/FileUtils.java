/*
 * Reads asset files and plain files into byte arrays or UTF-8 text, and copies an asset into a
 * file. readStream is the shared loop that drains a stream into memory. The public readers catch
 * every failure and return null, while the asset copy reports a missing asset as IOException.
 */
package com.solviren.common.filesystem.utils;

import android.content.Context;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.IoCloser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件与 assets 的读写
 */
public class FileUtils {

    /**
     * Reads in 4 KB chunks until the end of the stream and holds the whole content in memory; the
     * caller closes the stream.
     */
    private static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    /**
     * 读出 assets 中名为 assetName 的文件，读不到时返回 null
     */
    public static byte[] readAllBytes(String assetName) {
        // Uses the application context, so callers need not pass a Context.
        Context context = MyApplication.getAppContext();
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            return readStream(in);
        } catch (Throwable e) {
            return null;
        } finally {
            IoCloser.closeQuietly(in);
        }
    }

    /**
     * 把 assets 中名为 assetName 的文件写到 dest
     */
    public static void writeStringToFile(String assetName, File dest) throws IOException {
        byte[] data = readAllBytes(assetName);
        if (data == null) {
            throw new IOException("asset not found: " + assetName);
        }
        File parent = dest.getParentFile();
        // The result of mkdirs is not checked; if the directory still cannot be made, opening the
        // stream throws FileNotFoundException.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            // Opens dest without the append flag, so an existing file is overwritten from the
            // start.
            out = new FileOutputStream(dest);
            out.write(data);
            out.flush();
        } finally {
            IoCloser.closeQuietly(out);
        }
    }

    /**
     * 读出整个文本文件，失败时返回 null
     */
    public static String readFileText(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Bytes are decoded as UTF-8 whatever the platform default charset is.
            return new String(readStream(in), "UTF-8");
        } catch (Throwable e) {
            return null;
        } finally {
            IoCloser.closeQuietly(in);
        }
    }

    public static String readTextFile(String path) {
        return readFileText(new File(path));
    }

    /**
     * 读文件开头最多 limit 个字节；文件不够长或读失败时返回 null
     */
    public static byte[] readBytesLimited(String path, int limit) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            // A negative limit makes this allocation throw, which the catch turns into null; a
            // limit of 0 returns an empty array.
            byte[] data = new byte[limit];
            int total = 0;
            // read may return fewer bytes than asked for, so the loop continues; with limit 16 and
            // a 10-byte file, total stops at 10 and the method returns null.
            while (total < limit) {
                int len = in.read(data, total, limit - total);
                if (len == -1) {
                    break;
                }
                total += len;
            }
            return total == limit ? data : null;
        } catch (Throwable e) {
            return null;
        } finally {
            IoCloser.closeQuietly(in);
        }
    }
}
