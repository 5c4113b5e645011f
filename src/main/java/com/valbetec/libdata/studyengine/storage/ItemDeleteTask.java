package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:update thread: the given c_i_n rows are marked uploaded (c4 0)
 */

class ItemDeleteTask  implements Runnable{

    final ThreadedStorageManager storage;

    final UpdateParam key;

    final BooleanCallback callback;

    ItemDeleteTask(ThreadedStorageManager storage,UpdateParam key,BooleanCallback callback){
        this.storage = storage;
        this.key = key;
        this.callback = callback;
    }

    /**
     * This calls StorageHolder.loadItem with the key on the executing thread. The boolean outcome
     * is delivered through the callback.
     */
    public void run(){
        StorageHolder.getInstance().loadItem(key,callback);
    }

}
