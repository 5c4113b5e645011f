package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:delete by name thread
 */

class DeleteByNameTask implements Runnable{

    final ThreadedStorageManager storage;

    final String name;

    DeleteByNameTask(ThreadedStorageManager storage, String name) {
        this.storage = storage;
        this.name = name;
    }

    /**
     * This calls countByName on the executing thread. The returned count is discarded, and there
     * is no callback.
     */
    public void run(){
        StorageHolder.getInstance().countByName(name);
    }
}
