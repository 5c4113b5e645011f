/*
 * When run, hands a stored int-result callback to the StorageHolder singleton so it is added
 * there. The holder is looked up at run time, not when the task is built.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

class AddLegacyCallbackTask implements Runnable {
    final ThreadedStorageManager manager;
    final com.valbetec.libdata.studyengine.storage.callback.IntResultCallback callback;

    AddLegacyCallbackTask(ThreadedStorageManager manager, com.valbetec.libdata.studyengine.storage.callback.IntResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback is registered only once this task actually runs, not while it is still
        // pending.
        StorageHolder.getInstance().addLegacyCallback(callback);
    }
}
