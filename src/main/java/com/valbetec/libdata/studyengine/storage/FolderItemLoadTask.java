package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

/**
 * Description:folder save task
 */

class FolderItemLoadTask implements Runnable{

    final ThreadedStorageManager storage;

    final UpdateParam key;

    final FolderItemNew folder;

    final BooleanCallback callback;

    FolderItemLoadTask(ThreadedStorageManager storage, UpdateParam key, FolderItemNew folder, BooleanCallback callback){
        this.storage = storage;
        this.key = key;
        this.folder = folder;
        this.callback = callback;
    }

    /**
     * On the executing thread, this forwards the key, folder and callback to
     * StorageHolder.saveFolderItemNew. The outcome reaches the caller as a boolean through the
     * callback.
     */
    public void run(){
        StorageHolder.getInstance().saveFolderItemNew(key,folder,callback);
    }


}
