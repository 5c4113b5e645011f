/*
 * Reads, writes, checks and deletes byte files named directly under the app's files directory.
 * writeBytes replaces the whole file, readBytes loads all of it into memory, and both close their
 * stream even when an exception is thrown. A missing file makes openStream and readBytes throw.
 */
package com.solviren.common.utils.config;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.IoCloser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 应用私有目录下按名字存取的字节文件
 */
public class SimpleConfigStore {

    private File getFile(String name) {
        return new File(MyApplication.getAppContext().getFilesDir(), name);
    }

    public InputStream openStream(String name) throws IOException {
        return new FileInputStream(getFile(name));
    }

    public void writeBytes(String name, byte[] bytes) throws IOException {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getFile(name), false);
            out.write(bytes);
            out.flush();
        } finally {
            IoCloser.closeQuietly(out);
        }
    }

    public byte[] readBytes(String name) throws IOException {
        InputStream in = null;
        try {
            in = openStream(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in chunks of up to 4096 bytes until read returns -1, so a 10000-byte file can
            // take reads of 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            IoCloser.closeQuietly(in);
        }
    }

    public boolean exists(String name) {
        return getFile(name).exists();
    }

    public boolean delete(String name) {
        File file = getFile(name);
        // Reports success when the file is already absent, so deleting twice returns true both
        // times.
        return !file.exists() || file.delete();
    }
}
