/*
 * Handles the force-bind reply. It builds a BindAccount from the request's accountType and the
 * BindContext account, maps retCode with LoginService.mapResultCode, and stores the account
 * through fillAccountInfo when that code is 0. It then posts a ForceBindResultNotifier to the
 * owner's main handler.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.BindAccount;
import Protocol.MAccount.CSSPForceBind;
import Protocol.MAccount.SCSPForceBind;

import com.solviren.common.utils.packages.Logger;
import com.valbetec.libwestudy.network.login.callback.BindResultListener;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

class ForceBindResponseHandler implements ResponseListener {
    final LoginService owner;
    final CSSPForceBind request;
    final BindContext context;

    ForceBindResponseHandler(LoginService loginService, CSSPForceBind cSSPForceBind, BindContext bindContext) {
        this.owner = loginService;
        this.request = cSSPForceBind;
        this.context = bindContext;
    }

    @Override
    public void onResponse(int cmd, int seq, int returnCode, int subCode, JceStruct response) {
        // Replies of any other type are dropped without notifying anyone.
        if (response instanceof SCSPForceBind) {
            SCSPForceBind sCSPForceBind = (SCSPForceBind) response;
            BindAccount bindAccount = new BindAccount();
            bindAccount.bindAccountType = this.request.accountType;
            bindAccount.bindAccount = this.context.account;
            bindAccount.nickname = "";
            int mapResultCode = sCSPForceBind != null ? LoginService.mapResultCode(sCSPForceBind.retCode) : 2;
            Logger.debug("k_server_LoginService2", "[doForceBind] result = " + mapResultCode);
            if (mapResultCode == 0) {
                this.owner.fillAccountInfo(bindAccount);
            }
            // Delivery is posted to mainHandler rather than made here, so the listener runs on
            // that handler's thread. With no listener in the context nothing is posted, although
            // fillAccountInfo has already run.
            BindResultListener bindResultListener = this.context.listener;
            if (bindResultListener != null) {
                this.owner.mainHandler.post(new ForceBindResultNotifier(this, bindResultListener, mapResultCode));
            }
        }
    }
}
