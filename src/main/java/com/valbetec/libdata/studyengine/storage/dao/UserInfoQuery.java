/*
 * Reads one user-info record from a cursor, closes the cursor, then passes the record to a
 * UserInfoCallback such as UserInfoSaver, which reads null as no stored record.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class UserInfoQuery implements DbQueryCallback {
    final LocalStorage storage;
    final UserInfoCallback callback;

    UserInfoQuery(LocalStorage storage, UserInfoCallback callback) {
        this.storage = storage;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // The record is read before the cursor is closed, since readUserInfo draws from the open
        // cursor.
        DataUserInfoNew userInfoNew = storage.readUserInfo(cursor);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(userInfoNew);
        }
    }

}
