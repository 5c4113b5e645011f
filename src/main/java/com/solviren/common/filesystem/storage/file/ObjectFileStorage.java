/*
 * Serializer converts between the object and bytes. load reads the whole file into memory before
 * decoding it, and save overwrites the file in full. Each method reports failure through its
 * result, null or false, instead of throwing.
 */
package com.solviren.common.filesystem.storage.file;

import com.solviren.common.filesystem.storage.provider.Serializer;
import com.solviren.common.utils.IoCloser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 把一个可序列化对象存在指定路径的文件里
 */
public class ObjectFileStorage {
    private final File file;

    public ObjectFileStorage(String path) {
        this.file = new File(path);
    }

    /**
     * 文件不存在或读失败时返回 null
     */
    public Object load() {
        // A missing file returns null without opening a stream, the same result as a read or
        // decode failure.
        if (!file.exists()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Serializer.fromBytes(out.toByteArray());
        } catch (Throwable e) {
            return null;
        } finally {
            IoCloser.closeQuietly(in);
        }
    }

    public boolean save(Object obj) {
        byte[] bytes = Serializer.toBytes(obj);
        // A null result from Serializer.toBytes counts as a failed save and leaves any existing
        // file unchanged.
        if (bytes == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // Missing parent directories are created first. The mkdirs result is not checked,
                // so a failure only shows when the stream is opened.
                parent.mkdirs();
            }
            // false opens the file to overwrite it, not to append.
            out = new FileOutputStream(file, false);
            out.write(bytes);
            out.flush();
            return true;
        } catch (Throwable e) {
            return false;
        } finally {
            IoCloser.closeQuietly(out);
        }
    }

    public boolean clear() {
        // True when the file is already absent or was deleted.
        return !file.exists() || file.delete();
    }
}
