/*
 * Keeps string key-value pairs in a java.util.Properties map that is loaded lazily from the file
 * at getFilePath() and written back by a delayed task. On first use, putString and getString load
 * the map, then read or change it in memory; putString also restarts the delayed save. The save
 * task is built around this instance, and the put and get methods are synchronized on it.
 */
package com.solviren.common.filesystem.storage.properties;

import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.IoCloser;

import java.io.Closeable;
import java.io.FileInputStream;
import java.util.Properties;

class PropertyStorage extends KeyValueStore {
    /**
     * Null until the first successful load; the save task reads this field directly.
     */
    Properties properties = null;
    private Runnable saveTask = new SaveScheduler(this);

    public PropertyStorage(String str) {
        super(str);
    }

    private void loadProperties() {
        if (this.properties == null) {
            String filePath = getFilePath();
            if (TextUtils.isEmpty(filePath)) {
                // An empty path returns before the empty map is created, so properties stays null
                // and the put or get that called this ends in its catch.
                return;
            }
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(filePath);
                this.properties = new Properties();
                this.properties.load(inputStream);
                inputStream.close();
            } catch (Throwable th) {
                // a missing file starts empty; a file that fails to read is not kept
                if (inputStream != null) {
                    this.properties = null;
                    // The RuntimeException reaches the catch in putString or getString, so that
                    // call does nothing or returns null, and the next call tries to load again.
                    throw new RuntimeException(th);
                }
            } finally {
                IoCloser.closeQuietly((Closeable) inputStream);
            }
        }
        if (this.properties == null) {
            this.properties = new Properties();
        }
    }

    @Override
    public synchronized void putString(String key, String value) {
        try {
            // Null keys or values are ignored, since Properties rejects null.
            if (!(key == null || value == null)) {
                loadProperties();
                this.properties.setProperty(key, value);
                scheduleSave();
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public synchronized String getString(String key) {
        String str = null;
        try {
            if (key != null) {
                loadProperties();
                str = this.properties.getProperty(key);
            }
        } catch (Throwable th) {
        }
        return str;
    }

    // Restarts the delayed write so several changes are saved at once
    private void scheduleSave() {
        TaskExecutor.removeTask(this.saveTask);
        TaskExecutor.postDelayed(this.saveTask, 5000L);
    }
}
