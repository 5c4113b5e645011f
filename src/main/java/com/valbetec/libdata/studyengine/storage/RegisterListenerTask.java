/*
 * When run, registers a new-list callback as a listener with the StorageHolder singleton. The
 * registration is deferred, so the callback is not registered while the task is still pending.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

class RegisterListenerTask implements Runnable {
    final ThreadedStorageManager manager;
    final com.valbetec.libdata.studyengine.storage.callback.DataItemNewListCallback callback;

    RegisterListenerTask(ThreadedStorageManager manager, com.valbetec.libdata.studyengine.storage.callback.DataItemNewListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().registerListener(callback);
    }
}
