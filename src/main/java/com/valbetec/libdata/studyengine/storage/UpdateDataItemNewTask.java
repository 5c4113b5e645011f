/*
 * Deferred update of one DataItemNew through StorageHolder.updateDataItemNew, which reports
 * through an int-code callback. Unlike the save tasks, no UpdateParam is taken, only the item
 * itself.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class UpdateDataItemNewTask implements Runnable {
    final DataItemNew item;
    final ThreadedStorageManager manager;
    final com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback;

    /**
     * Fields are declared in a different order from the constructor parameters; this has no
     * effect, since each is assigned by name.
     */
    UpdateDataItemNewTask(ThreadedStorageManager manager, DataItemNew item, com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback) {
        this.manager = manager;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().updateDataItemNew(item, callback);
    }
}
