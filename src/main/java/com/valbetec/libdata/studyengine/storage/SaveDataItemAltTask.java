package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.ItemStoreHolder;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;

/**
 * Same arguments as SaveDataItemTask, but the save goes through ItemStoreHolder (t_i) rather than
 * StorageHolder; picking this class, not any field, decides which store receives the item.
 */
class SaveDataItemAltTask implements Runnable {
    final ThreadedStorageManager manager;
    final DataItem item;
    final UpdateParam updateParam;
    final com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback;

    SaveDataItemAltTask(ThreadedStorageManager manager, UpdateParam updateParam, DataItem item, com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback) {
        this.manager = manager;
        this.updateParam = updateParam;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        ItemStoreHolder.getInstance().upsertItem(updateParam, item, callback);
    }
}
