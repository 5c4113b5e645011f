/*
 * Receives the login result for a new user. Code 0 records login type 1, the account id and the
 * ticket as login key, syncs the info to the cloud and continues with syncServerTime. Any other
 * code is login error 5.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libdata.studyengine.cloud.CloudSyncManager;
import com.valbetec.libwestudy.network.login.callback.AccountInfoListener;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class NewUserRegisterCallback implements AccountInfoListener {

    final NewUserCallback parent;
    final DataUserInfoNew userInfo;

    NewUserRegisterCallback(NewUserCallback parent, DataUserInfoNew userInfo) {
        this.parent = parent;
        this.userInfo = userInfo;
    }

    @Override
    public void onResponse(int code, long accountId, String ticket, long expireTime) {
        if(code == 0) {
            this.userInfo.setLoginType(1);
            this.userInfo.setAccountId(accountId);
            this.userInfo.setLoginKey(ticket);
            CloudSyncManager.getInstance().syncUserInfo(this.userInfo, true);
            this.parent.manager.syncServerTime(this.userInfo);
        } else {
            this.parent.manager.onLoginError(5);
        }

    }
}
