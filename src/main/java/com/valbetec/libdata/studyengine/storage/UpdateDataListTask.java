/*
 * Deferred batch update: a raw List of items and an int-code callback are passed together to
 * StorageHolder.updateDataList when run, so the whole list goes in one call.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

import java.util.List;

class UpdateDataListTask implements Runnable {
    final ThreadedStorageManager manager;
    /**
     * This is a raw List, so element types are not checked here and the contents are passed on as
     * given.
     */
    final List items;
    final com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback;

    UpdateDataListTask(ThreadedStorageManager manager, List items, com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback) {
        this.manager = manager;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().updateDataList(items, callback);
    }
}
