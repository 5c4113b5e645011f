/*
 * Deferred save of a DataItemNew. It stores the update parameters, the item and a boolean
 * callback, and on run passes them to StorageHolder.saveDataItemNew, which reports through the
 * callback.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;

class SaveDataItemNewTask implements Runnable {
    final ThreadedStorageManager manager;
    final DataItemNew item;
    final UpdateParam updateParam;
    final com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback;

    /**
     * updateParam comes before item here, matching the argument order of the save call in run.
     */
    SaveDataItemNewTask(ThreadedStorageManager manager, UpdateParam updateParam, DataItemNew item, com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback) {
        this.manager = manager;
        this.updateParam = updateParam;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Sibling tasks send DataItem saves to saveDataItem and folder saves to saveFolderItem, so
        // the item's type decides which task and method is used.
        StorageHolder.getInstance().saveDataItemNew(updateParam, item, callback);
    }
}
