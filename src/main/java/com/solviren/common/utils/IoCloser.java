/*
 * Closes a Closeable or a Cursor when it is non-null and swallows any Throwable from close. close
 * is another name for the Closeable form.
 */
package com.solviren.common.utils;

import android.database.Cursor;

import java.io.Closeable;

/**
 * 关闭流和游标，忽略关闭时的异常
 */
public class IoCloser {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
            }
        }
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }
    }

    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
