/*
 * Saves a DataUserInfoNew record by passing it and a boolean callback to
 * StorageHolder.saveUserInfo when run. Unlike QueryUserInfoTask, it does not check the login state
 * first, so the record is saved as given.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class SaveUserInfoTask implements Runnable {
    final ThreadedStorageManager manager;
    final DataUserInfoNew userInfo;
    final com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback;

    SaveUserInfoTask(ThreadedStorageManager manager, DataUserInfoNew userInfo, com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback) {
        this.manager = manager;
        this.userInfo = userInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().saveUserInfo(userInfo, callback);
    }
}
