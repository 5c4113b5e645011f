/*
 * Passes the boolean result of UserInfoSaver's update straight to the saver's callback, or drops
 * it when that callback is null.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class UserInfoSaveCallback implements BooleanCallback {
    final UserInfoSaver parent;

    UserInfoSaveCallback(UserInfoSaver parent) {
        this.parent = parent;

    }

    @Override
    public void onResult(boolean result) {
        if (parent.callback != null) {
            parent.callback.onResult(result);
        }
    }
}
