package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:record load task
 */

class RecordLoadTask implements Runnable{
    final ThreadedStorageManager storage;

    final int id;

    final String name;

    final FolderItemNewListCallback callback;

    RecordLoadTask(ThreadedStorageManager storage, int id, String name, FolderItemNewListCallback listener){
        this.storage = storage;
        this.id = id;
        this.name = name;
        this.callback = listener;
    }

    /**
     * id and name fill loadByKey's type and targetId parameters. The loaded folders are delivered
     * through the callback.
     */
    public void run(){
        StorageHolder.getInstance().loadByKey(id,name,callback);
    }
}
