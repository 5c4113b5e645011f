/*
 * Handles the server reply to a login sent by LoginService.doLogin. It maps the reply code and,
 * only when the login succeeded, stores the account id, login key and renewal time. It then posts
 * the outcome to the caller's listener on the main thread through a LoginResultTask.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.BindAccount;
import Protocol.MAccount.SCSPLogin;

import com.solviren.common.utils.packages.Logger;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

import java.util.ArrayList;

class LoginCallback implements ResponseListener {
    final LoginService owner;
    final LoginRequest request;

    LoginCallback(LoginService owner, LoginRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onResponse(int cmd, int result, int status, int responseSize, JceStruct scsp) {
        SCSPLogin response = (SCSPLogin) scsp;
        // A null reply is reported as 2 without mapping, with account id 0, an empty key and sync
        // time 0.
        int ret = response != null ? LoginService.mapResultCode(response.retCode) : 2;
        long accountId = response != null ? response.accountId : 0;
        String loginKey = response != null ? response.loginkey : "";
        // The 1000L factor keeps the product in long arithmetic, e.g. a renewalTime of 3600
        // becomes 3600000.
        long syncTime = response != null ? 1000L * response.renewalTime : 0;

        ArrayList<BindAccount> list = response != null ? response.bindAccountList : null;

        long offset = System.currentTimeMillis();

        Logger.log(LoginService.TAG, "[doLogin] result = " + ret);
        // State is saved only for result 0, but the listener below is notified in every case.
        if (ret == 0) {
            owner.saveLoginState(accountId, loginKey, offset, syncTime);
        }

        if (request.callback != null) {
            owner.mainHandler.post(new LoginResultTask(this, request.callback, ret, accountId, loginKey, syncTime));
        }
    }
}
