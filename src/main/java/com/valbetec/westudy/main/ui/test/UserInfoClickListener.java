/*
 * On a click, requests user info and a server time sync through ValmeTroSyncService, both on the
 * UI thread. It then writes a fixed expire time to LoginPrefs. Results go to UserInfoCallback and
 * ServerTimeCallback.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.ServerTimeSyncReq;
import ValmeTro.ServerTimeSyncResp;
import ValmeTro.UserInfoReq;
import ValmeTro.UserInfoResp;

import android.view.View;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.callback.ValmeTroSyncService;

class UserInfoClickListener implements View.OnClickListener
{
    final TestServerPanel panel;

    UserInfoClickListener(TestServerPanel panel)
    {
        this.panel = panel;
    }

    public void onClick(View view)
    {
        UserInfoReq req = new UserInfoReq();
        req.accountId = LoginPrefs.getInstance().getAccountId();
        req.loginKey = LoginPrefs.getInstance().getToken();
        UserInfoResp rsp = new UserInfoResp();
        // Account id and token are read from LoginPrefs at click time.
        ValmeTroSyncService.getInstance().getUserInfo(req, rsp, new UserInfoCallback(this));


        ServerTimeSyncReq r1 = new ServerTimeSyncReq();
        // The request carries the device's current wall-clock time in milliseconds.
        r1.localTime = System.currentTimeMillis();
        ServerTimeSyncResp rp1 = new ServerTimeSyncResp();
        ValmeTroSyncService.getInstance().syncServerTime(r1,rp1,new ServerTimeCallback(this));
        // The same constant is stored on every click, after both service calls have returned.
        LoginPrefs.getInstance().setExpireTime(1514736000L);
    }
}
