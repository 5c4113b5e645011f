package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:container unload task
 */

class ContainerLoadTask implements Runnable{
    final ThreadedStorageManager storage;

    final DeleteParam container;

    final BooleanCallback callback;

    ContainerLoadTask(ThreadedStorageManager storage,DeleteParam container,BooleanCallback callback){
        this.storage = storage;
        this.container = container;
        this.callback = callback;
    }

    /**
     * This delegates to StorageHolder.unloadContainer with the container parameters on the
     * executing thread. The boolean outcome goes to the callback.
     */
    public void run(){
        StorageHolder.getInstance().unloadContainer(container,callback);
    }

}
