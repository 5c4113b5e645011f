/*
 * Executes Runnables on the storage Looper's thread: only messages with what 1 are handled, obj
 * must be a Runnable, and any Throwable it throws is logged instead of propagating.
 */
package com.valbetec.libdata.studyengine.storage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solviren.common.utils.packages.Logger;

class StorageHandler extends Handler {
    final ThreadedStorageManager owner;

    StorageHandler(ThreadedStorageManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null && msg.what == 1) {
            try {
                ((Runnable) msg.obj).run();
            } catch (Throwable t) {
                Logger.error("StorageHandler", t);
            }
        }
    }
}
