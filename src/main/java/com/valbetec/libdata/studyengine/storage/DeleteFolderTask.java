package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

/**
 * Description:folder delete
 */

class DeleteFolderTask implements Runnable
{

    final ThreadedStorageManager storage;

    final long folderId;


    DeleteFolderTask(ThreadedStorageManager storage,long folderId){
        this.storage = storage;
        this.folderId = folderId;
    }

    /**
     * There is no callback, so callers cannot observe when or whether deleteFolder completes.
     */
    public void run(){
        StorageHolder.getInstance().deleteFolder(folderId);
    }
}
