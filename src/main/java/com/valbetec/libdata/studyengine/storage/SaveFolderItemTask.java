/*
 * Deferred save of a FolderItem. It captures the update parameters, the folder and a boolean
 * callback, and on run calls StorageHolder.saveFolderItem with them. Success or failure is left to
 * the callback.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;

class SaveFolderItemTask implements Runnable {
    final ThreadedStorageManager manager;
    final FolderItem folderItem;
    final UpdateParam updateParam;
    final com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback;

    SaveFolderItemTask(ThreadedStorageManager manager, UpdateParam updateParam, FolderItem folderItem,
                       com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback) {
        this.manager = manager;
        this.updateParam = updateParam;
        this.folderItem = folderItem;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The holder singleton is looked up here, at run time, not when the task is constructed.
        StorageHolder.getInstance().saveFolderItem(updateParam, folderItem, callback);
    }
}
