/*
 * Deferred save of a DataItem through StorageHolder.saveDataItem. The update parameters, item and
 * boolean callback are captured when the task is built and passed on unchanged when it runs.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;

class SaveDataItemTask implements Runnable {
    final ThreadedStorageManager manager;
    final DataItem item;
    final UpdateParam updateParam;
    final com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback;

    SaveDataItemTask(ThreadedStorageManager manager, UpdateParam updateParam, DataItem item, com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback) {
        this.manager = manager;
        this.updateParam = updateParam;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only references are kept, so the item as it stands at run time, including any edits made
        // after construction, is what gets saved.
        StorageHolder.getInstance().saveDataItem(updateParam, item, callback);
    }
}
