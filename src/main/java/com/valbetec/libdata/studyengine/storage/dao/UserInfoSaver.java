/*
 * Saves a user record in u_i_n after a lookup. A non-null lookup result leads to an update keyed
 * by user id, and null leads to an insert. Either way the caller's BooleanCallback receives true
 * on success and false on failure.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.ContentValues;

import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class UserInfoSaver implements UserInfoCallback {
    final LocalStorage storage;
    final DataUserInfoNew userInfo;
    final BooleanCallback callback;

    UserInfoSaver(LocalStorage storage, DataUserInfoNew userInfo, BooleanCallback callback) {
        this.storage = storage;
        this.userInfo = userInfo;
        this.callback = callback;
    }

    @Override
    public void onResult(DataUserInfoNew info) {
        // Only whether a stored record exists matters; its fields are not compared with userInfo.
        if (info != null) {
            // u0 is matched against the id as text; for example, id 42 binds "42".
            String[] selectionArgs = {String.valueOf(userInfo.getUserId())};
            UpdateParam query = new UpdateParam("u_i_n",
                    "u0=?",
                    selectionArgs);
            storage.updateUserInfo(query, userInfo, new UserInfoSaveCallback(this));
        } else {
            ContentValues values = storage.toUserInfoValues(userInfo);
            long code = storage.insert("u_i_n", values);
            if (callback != null) {
                // An insert code of -1 gives false, and any other value gives true.
                if (code == -1) {
                    callback.onResult(false);
                } else {
                    callback.onResult(true);
                }
            }
        }
    }
}
