/*
 * Deletes data under a given name for the current user. It asks the remote login service for the
 * user id and, when one comes back, passes it with the name to StorageHolder.deleteUserData.
 */
package com.valbetec.libdata.studyengine.storage;

import android.os.RemoteException;

import com.valbetec.libdata.studyengine.remote.RemoteService;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.westudy.LoginService;

class DeleteUserDataTask implements Runnable {
    final ThreadedStorageManager manager;
    final String name;

    DeleteUserDataTask(ThreadedStorageManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    @Override
    public void run() {
        try {
            // The service object is cast to LoginService, and the id comes from a remote call that
            // can throw RemoteException.
            final String userId = ((LoginService) RemoteService.getInstance().getService()).getUserId();
            // A null id skips the delete, so without a user id nothing is removed and no error is
            // reported.
            if (null != userId) {
                StorageHolder.getInstance().deleteUserData(userId, name);
            }
        } catch (RemoteException e) {
            // remote service unavailable: nothing is deleted
        }
    }
}
