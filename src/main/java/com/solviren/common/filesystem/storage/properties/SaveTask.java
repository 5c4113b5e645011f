/*
 * Writes the properties map of the storage held by its SaveScheduler to that storage's file,
 * replacing what was there. It locks the storage object, the same monitor PropertyStorage's
 * synchronized methods use, so a save does not run in the middle of a put. Failures are logged,
 * not thrown.
 */
package com.solviren.common.filesystem.storage.properties;

import android.text.TextUtils;

import com.solviren.common.utils.IoCloser;
import com.solviren.common.utils.packages.Logger;

import java.io.Closeable;
import java.io.FileOutputStream;

class SaveTask implements Runnable {
    final SaveScheduler owner;

    SaveTask(SaveScheduler scheduler) {
        this.owner = scheduler;
    }

    @Override
    public void run() {
        synchronized (this.owner.storage) {
            FileOutputStream outputStream = null;
            try {
                String filePath = this.owner.storage.getFilePath();
                if (TextUtils.isEmpty(filePath)) {
                    IoCloser.closeQuietly((Closeable) outputStream);
                    return;
                }
                // Passing false opens the file for overwrite, so the file ends up holding exactly
                // the current map.
                outputStream = new FileOutputStream(filePath, false);
                this.owner.storage.properties.store(outputStream, "");
                outputStream.close();
                IoCloser.closeQuietly(outputStream);
            } catch (Throwable th) {
                Logger.error("SaveTask", th);
                IoCloser.closeQuietly(outputStream);
            }
        }
    }
}
