/*
 * Every logging method ends in android.util.Log at info, debug or error level. The extra names are
 * aliases of log, debug and error(tag, e), and the overloads without a tag use DEFAULT_TAG.
 * writeText appends UTF-8 text to a file on the calling thread, while appendToFile gives the work
 * to ThreadPool as a FileWriteTask.
 */
package com.solviren.common.utils.packages;

import android.util.Log;

import com.solviren.common.thread.pool.ThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 日志输出；各处调用用的名字不同，都落到 android.util.Log
 */
public class Logger {
    private static final String DEFAULT_TAG = "k_common";

    public static void log(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void logMessage(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void error(String tag, Throwable e) {
        // The message is the throwable's toString and the stack trace goes as the third argument;
        // a null e logs "null".
        Log.e(tag, String.valueOf(e), e);
    }

    public static void error(Throwable e) {
        error(DEFAULT_TAG, e);
    }

    public static void logError(String tag, Throwable e) {
        error(tag, e);
    }

    public static void logError(Throwable e) {
        error(e);
    }

    public static void logException(String tag, Throwable e) {
        error(tag, e);
    }

    public static void logException(Throwable e) {
        error(e);
    }

    public static void logThrowable(Throwable e) {
        error(e);
    }

    public static void errorTagged(String tag, Throwable e) {
        error(tag, e);
    }

    /**
     * 在后台线程把文本追加到文件末尾
     */
    public static void appendToFile(File file, String text) {
        ThreadPool.execute(new FileWriteTask(file, text));
    }

    /**
     * 把文本追加写入文件，必要时建目录
     */
    public static void writeText(File file, String text) {
        // A null file or null text is a no-op.
        if (file == null || text == null) {
            return;
        }
        Writer writer = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The mkdirs result is ignored; if it fails, the FileOutputStream below throws
                // FileNotFoundException, which is caught and logged.
                parent.mkdirs();
            }
            // Opened with append set to true, so each call adds to the end of the file. No newline
            // is added, so callers must include their own separators.
            writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            writer.write(text);
            writer.flush();
        } catch (IOException e) {
            Log.e(DEFAULT_TAG, "write log file failed", e);
        } finally {
            if (writer != null) {
                try {
                    // A failure on close is dropped because the text was already flushed.
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
