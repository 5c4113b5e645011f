/*
 * Counterpart of AddLegacyCallbackTask: when run, it asks StorageHolder to remove a stored
 * int-result callback. The relative order in which add and remove tasks run decides whether the
 * callback ends up registered.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

class RemoveLegacyCallbackTask implements Runnable {
    final ThreadedStorageManager manager;
    final com.valbetec.libdata.studyengine.storage.callback.IntResultCallback callback;

    RemoveLegacyCallbackTask(ThreadedStorageManager manager, com.valbetec.libdata.studyengine.storage.callback.IntResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().removeLegacyCallback(callback);
    }
}
