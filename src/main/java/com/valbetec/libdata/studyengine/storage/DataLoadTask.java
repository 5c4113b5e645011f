package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:the thread task for data load
 */

class DataLoadTask implements Runnable{

    final ThreadedStorageManager storage;

    final QueryParams key;

    final FolderItemNewListCallback callback;

    DataLoadTask(ThreadedStorageManager storage,QueryParams key,FolderItemNewListCallback listener){
        this.storage = storage;
        this.key = key;
        this.callback = listener;
    }

    /**
     * This runs on the executing thread and hands the query key to fetchData. The folder list is
     * delivered only through the callback.
     */
    public void run(){
        StorageHolder.getInstance().fetchData(key,callback);
    }

}
