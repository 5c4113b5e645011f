/*
 * Receives one DataUserInfoNew record; UserInfoSaver reads null as no stored record.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

public interface UserInfoCallback {
    void onResult(DataUserInfoNew userInfo);
}
