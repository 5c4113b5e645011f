package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;

/**
 * Description:connect save
 */

class ConnectSaveTask implements Runnable{

    final ThreadedStorageManager storage;
    final ConnectItemNew item;
    final LongCallback callback;

    ConnectSaveTask(ThreadedStorageManager storage, ConnectItemNew item,LongCallback call) {
        this.storage = storage;
        this.item = item;
        this.callback = call;
    }

    /**
     * This runs on the executing thread and passes the item to StorageHolder.updateConnect. The
     * result arrives only through the LongCallback.
     */
    public void run() {
        StorageHolder.getInstance().updateConnect(item,callback);
    }
}
