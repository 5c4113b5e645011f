/*
 * Loads stored user info for the logged-in account. It reads the account id from LoginPrefs, then
 * either reports null at once or queries StorageHolder for that id.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

class QueryUserInfoTask implements Runnable {
    final ThreadedStorageManager manager;
    final com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback callback;

    QueryUserInfoTask(ThreadedStorageManager manager, com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The account id serves as the user-info key; 0 means no login.
        long time = LoginPrefs.getInstance().getAccountId();
        // With no login the holder is never queried. A null callback is tolerated here, and then
        // nothing happens.
        if (time == 0) {
            if (null != callback) {
                callback.onResult(null);
            }
        } else {
            // For example, account id 12345 gives the selection u0='12345'. The id is a long, so
            // only digits and possibly a minus sign enter the string.
            final String selection = "u0='" + time + "'";
            // This is the six-argument QueryParams form, unlike the seven-argument one used for
            // counting. The selection goes in second position.
            QueryParams queryParams = new QueryParams(null, selection, null, null, null, null);
            StorageHolder.getInstance().queryUserInfo(queryParams, callback);
        }
    }
}
