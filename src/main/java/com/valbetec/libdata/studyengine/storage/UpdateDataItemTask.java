/*
 * Deferred update of a single DataItem: the item and an int-code callback go to
 * StorageHolder.updateDataItem when run. No UpdateParam is involved, unlike SaveDataItemTask,
 * which passes one.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

class UpdateDataItemTask implements Runnable {
    final ThreadedStorageManager manager;
    final DataItem item;
    final com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback;

    UpdateDataItemTask(ThreadedStorageManager manager, DataItem item, com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback) {
        this.manager = manager;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().updateDataItem(item, callback);
    }
}
