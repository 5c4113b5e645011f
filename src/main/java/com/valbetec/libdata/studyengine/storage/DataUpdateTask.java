package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.callback.DataItemCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:data update task
 */

class DataUpdateTask implements Runnable{

    final ThreadedStorageManager storage;

    final QueryParams key;

    final DataItemCallback callback;


    DataUpdateTask(ThreadedStorageManager storage, QueryParams key, DataItemCallback callback){
        this.storage = storage;
        this.key = key;
        this.callback = callback;
    }

    /**
     * This forwards the query key to StorageHolder.updateData on the executing thread. Results
     * come back only through the DataItemCallback.
     */
    public void run(){
        StorageHolder.getInstance().updateData(key,callback);
    }
}
