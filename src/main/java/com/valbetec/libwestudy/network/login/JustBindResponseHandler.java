/*
 * Handles the reply to a plain bind request. For login type 3 it first replaces the context
 * account with the mobile from the reply. It then builds a BindAccount, maps retCode via
 * LoginService.mapResultCode, stores the account with fillAccountInfo on code 0, and reports
 * through notifyBindResult.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.BindAccount;
import Protocol.MAccount.CSSPBind;
import Protocol.MAccount.SCSPBind;

import com.solviren.common.utils.packages.Logger;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

class JustBindResponseHandler implements ResponseListener {
    final LoginService owner;
    final BindContext context;
    final CSSPBind request;

    JustBindResponseHandler(LoginService loginService, BindContext bindContext, CSSPBind cSSPBind) {
        this.owner = loginService;
        this.context = bindContext;
        this.request = cSSPBind;
    }

    @Override
    public void onResponse(int cmd, int seq, int returnCode, int subCode, JceStruct response) {
        if (response instanceof SCSPBind) {
            SCSPBind sCSPBind = (SCSPBind) response;
            // bind type 3 takes the mobile number returned by the server as the account
            if (this.context.loginType == 3) {
                // This writes into the shared BindContext, so the mobile also becomes the account
                // passed to notifyBindResult below and stays in the context afterward.
                this.context.account = sCSPBind != null ? sCSPBind.mobile : "";
            }
            BindAccount bindAccount = new BindAccount();
            bindAccount.bindAccountType = this.request.bindAccountType;
            bindAccount.bindAccount = this.context.account;
            bindAccount.nickname = "";
            // Example: if retCode maps to 0, the account is stored and notifyBindResult receives
            // code 0 with the reply's accountId and verifyString; any other code skips storage but
            // still notifies.
            int mapResultCode = sCSPBind != null ? LoginService.mapResultCode(sCSPBind.retCode) : 2;
            long accountId = sCSPBind != null ? sCSPBind.accountId : 0L;
            String account = sCSPBind != null ? bindAccount.bindAccount : "";
            String verifyString = sCSPBind != null ? sCSPBind.verifyString : "";
            Logger.debug("k_server_LoginService2", "[doJustBind] result = " + mapResultCode);
            if (mapResultCode == 0) {
                this.owner.fillAccountInfo(bindAccount);
            }
            this.owner.notifyBindResult(this.context, mapResultCode, accountId, account, verifyString);
        }
    }
}
