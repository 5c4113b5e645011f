package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:remove task
 */

class DataRemoveTask implements Runnable{

    final ThreadedStorageManager storage;

    final QueryParams key;

    final NoteItemListCallback callback;

    DataRemoveTask(ThreadedStorageManager storage,QueryParams key,NoteItemListCallback callback){
        this.storage = storage;
        this.key = key;
        this.callback = callback;
    }

    /**
     * This runs StorageHolder.removeData with the query key on the executing thread. The note list
     * arrives through the NoteItemListCallback.
     */
    public void run(){
        StorageHolder.getInstance().removeData(key,callback);
    }

}
