package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

import java.util.List;

/**
 * Description:save connect list task
 */

class DataListSaveTask implements Runnable{

    final ThreadedStorageManager storage;

    /**
     * This is a raw List and its element type is not checked here. run passes it unchanged to
     * StorageHolder.updateConnectList.
     */
    final List items;

    final IntCodeCallback callback;

    DataListSaveTask(ThreadedStorageManager storage, List items, IntCodeCallback callback){
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    public void run(){
        StorageHolder.getInstance().updateConnectList(items,callback);
    }
}
