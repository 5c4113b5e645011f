/*
 * Entry point, through one shared instance, for the account login flows in this package, where
 * each step runs in a helper class that calls back here. loginWithCode leads through
 * WxCodeLoginTask, CloudLoginCallback, syncServerTime, TimeSyncCallback, fetchUserInfo and
 * UserInfoCallback to a local save. fetchWxUserInfo registers a new user and then joins the same
 * chain at syncServerTime. onActivityResult feeds the QQ auth path, and handleAuthResponse starts
 * SaveAccountTask.
 */
package com.valbetec.westudy.wxlogin;

import ValmeTro.ServerTimeSyncReq;
import ValmeTro.ServerTimeSyncResp;
import ValmeTro.UserInfoReq;
import ValmeTro.UserInfoResp;

import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libwestudy.network.callback.ValmeTroSyncService;
import com.valbetec.libwestudy.network.login.AccountAuthService;
import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.ResultCallback;
import com.valbetec.westudy.wxapi.WxStatReporter;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;
import com.valbetec.westudy.wxapi.newinfo.WxUserInfoFetcher;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LoginManager {

    LoginManager() {}

    public static LoginManager getInstance() {
        return LoginManagerHolder.instance;
    }

    public void loginWithCode(String code, ResultCallback callback) {
        try {
            (new WxCodeLoginTask(this, code)).start();
        } catch (Throwable e) {
            // Any throwable from creating or starting the task becomes login error 3.
            this.onLoginError(3);
        }

    }

    void syncServerTime(DataUserInfoNew userInfo) {
        ServerTimeSyncReq req = new ServerTimeSyncReq();
        req.localTime = System.currentTimeMillis();
        ServerTimeSyncResp resp = new ServerTimeSyncResp();
        ValmeTroSyncService.getInstance().syncServerTime(req, resp, new TimeSyncCallback(this, userInfo));
    }

    final void fetchUserInfo(DataUserInfoNew userInfo) {
        UserInfoReq req = new UserInfoReq();
        // Reads the account id and token from LoginPrefs rather than from userInfo.
        req.accountId = LoginPrefs.getInstance().getAccountId();
        req.loginKey = LoginPrefs.getInstance().getToken();
        UserInfoResp resp = new UserInfoResp();
        ValmeTroSyncService.getInstance().getUserInfo(req, resp, new UserInfoCallback(this, userInfo));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // only successful results (-1) for the two auth request codes are handled
        if (requestCode == 1201 || requestCode == 1202) {
            // The byte widens to the int -1 for the comparison.
            byte resultOk = -1;
            if (resultOk == resultCode) {
                (new AccountAuthService()).requestQqAuth(1600001294L, data, new LoginRouteCallback(this));
            }
        }

    }

    public void fetchWxUserInfo(String code) {
        WxUserInfoFetcher.fetch(code, new NewUserCallback(this, code));
    }

    public boolean handleAuthResponse(SendAuth.Resp resp, String expectedState) {
        boolean handled = true;
        String code = resp.code;
        String state = resp.state;
        // TextUtils.equals also matches two nulls. State "abc" against expected "abc" with code
        // "x" starts the task and returns true, while a null state against "abc" is reported and
        // returns false.
        if (!TextUtils.isEmpty(code) && TextUtils.equals(state, expectedState)) {
            (new SaveAccountTask(this, code)).start();
        } else {
            WxStatReporter.reportShareResult(2, resp.errCode + ";" + resp.errStr);
            handled = false;
        }

        return handled;
    }

    public void reportLogin() {
        // The account id is read before the logout so LoginCleanupCallback can delete that
        // account's folder if the logout fails.
        long accountId = LoginPrefs.getInstance().getAccountId();
        (new LoginService()).logout("westudy", new LoginCleanupCallback(this, accountId));
    }

    public void onLoginError(int errorCode) {
        // Sends the same broadcast for every error code.
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), null, "com.valbetec.westudy.LOGIN_ERROR");
    }
}
