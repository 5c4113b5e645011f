package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;

/**
 * Description:connect update task
 */

class ConnectUpdateTask implements Runnable{

    final ThreadedStorageManager storage;

    final UpdateParam key;

    final ConnectItemNew connect;

    final LongCallback callback;

    ConnectUpdateTask(ThreadedStorageManager storage,UpdateParam key,ConnectItemNew connect,LongCallback callback){
        this.storage = storage;
        this.key = key;
        this.connect = connect;
        this.callback = callback;
    }

    /**
     * On the executing thread, this hands the key, connect and callback to
     * StorageHolder.saveConnect. The LongCallback is the only channel for the outcome.
     */
    public void run() {
        StorageHolder.getInstance().saveConnect(key,connect,callback);
    }

}
