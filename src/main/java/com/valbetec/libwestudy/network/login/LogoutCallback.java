/*
 * Handles the server reply to a logout sent by LoginService.doLogout. A reply of any other type is
 * ignored. A mapped result of 0 clears the saved login state, and the result, success or not, is
 * then posted to the caller's listener on the main thread.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.SCSPLogout;

import com.solviren.common.utils.packages.Logger;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

class LogoutCallback implements ResponseListener {
    final LoginService owner;
    final AccountInfoRequest request;

    LogoutCallback(LoginService owner, AccountInfoRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onResponse(int cmd, int result, int status, int responseSize, JceStruct scsp) {
        if (scsp instanceof SCSPLogout) {
            SCSPLogout response = (SCSPLogout) scsp;
            int ret = response != null ? LoginService.mapResultCode(response.retCode) : 2;
            Logger.log(LoginService.TAG, "[doLogout] result = " + ret);
            if (ret == 0) {
                // onLogoutDone runs before clearLoginState, while the old account values are still
                // saved.
                owner.onLogoutDone();
                owner.clearLoginState();
            }
            if (request.callback != null) {
                owner.mainHandler.post(new ForceBindRunnable(this, request.callback, ret));
            }
        }
    }
}
