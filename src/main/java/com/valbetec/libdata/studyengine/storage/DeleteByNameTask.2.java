package com.valbetec.libdata.studyengine.storage;

import android.os.RemoteException;

import com.valbetec.libdata.studyengine.remote.RemoteService;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.westudy.LoginService;

class DeleteByNameTask implements Runnable {
    final ThreadedStorageManager manager;

    DeleteByNameTask(ThreadedStorageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // The user id is looked up when the task runs; a null id skips the delete, as does a
            // RemoteException below.
            final String u0 = ((LoginService) RemoteService.getInstance().getService()).getUserId();
            if (null != u0) {
                StorageHolder.getInstance().deleteByName(u0);
            }
        } catch (RemoteException e) {
            // remote service unavailable: nothing is deleted
        }
    }
}
