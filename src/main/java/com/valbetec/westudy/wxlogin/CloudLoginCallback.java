/*
 * Receives the account login result that WxCodeLoginTask requests. Code 0 copies the expire time,
 * account id and ticket into the user info as login type 2, syncs it to the cloud and starts the
 * server time sync, which goes on to TimeSyncCallback and UserInfoCallback. Any other code is
 * login error 12.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libdata.studyengine.cloud.CloudSyncManager;
import com.valbetec.libwestudy.network.login.callback.AccountInfoListener;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class CloudLoginCallback implements AccountInfoListener
{
    final WxCodeLoginTask task;
    final DataUserInfoNew userInfo;

    CloudLoginCallback(WxCodeLoginTask task, DataUserInfoNew userInfo)
    {
        this.task = task;
        this.userInfo = userInfo;
    }

    @Override
    public void onResponse(int code, long accountId, String ticket, long expireTime) {
        if (code == 0)
        {
            userInfo.setExpireTime(expireTime);
            userInfo.setLoginType(2);
            userInfo.setAccountId(accountId);
            userInfo.setLoginKey(ticket);
            userInfo.setHeadPic(task.code);

            CloudSyncManager.getInstance().syncUserInfo(this.userInfo, true);
            task.loginManager.syncServerTime(this.userInfo);
        } else {
            task.loginManager.onLoginError(12);
        }

    }
}
