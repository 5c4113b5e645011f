package com.valbetec.libdata.studyengine.storage;

import android.os.RemoteException;

import com.valbetec.libdata.studyengine.remote.RemoteService;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.westudy.LoginService;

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
     * Deletes the data of the current user, looked up when the task runs.
     */
    DeleteByNameTask(ThreadedStorageManager storage) {
        this(storage, null);
    }

    /**
     * Deletes the rows of name; without a name, those of the current user. There is no callback.
     */
    public void run(){
        if (name != null) {
            StorageHolder.getInstance().deleteByName(name);
            return;
        }
        try {
            // The user id is looked up when the task runs; a null id skips the delete, as does a
            // RemoteException below.
            final String userId = ((LoginService) RemoteService.getInstance().getService()).getUserId();
            if (null != userId) {
                StorageHolder.getInstance().deleteByName(userId);
            }
        } catch (RemoteException e) {
            // remote service unavailable: nothing is deleted
        }
    }
}
