package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

/**
 * Description:save folder item
 */

class FolderSaveTask implements Runnable{


    final ThreadedStorageManager storage;
    final FolderItemNew folder;
    final LongCallback callback;

    FolderSaveTask(ThreadedStorageManager storage,FolderItemNew item,LongCallback call){
        this.storage = storage;
        this.folder = item;
        this.callback = call;
    }

    /**
     * This runs on whichever thread executes the task. The folder and callback go to
     * StorageHolder.updateFolder, so the result comes back only through the callback.
     */
    public void run() {
        StorageHolder.getInstance().updateFolder(folder,callback);
    }

}
