/*
 * Handles the reply to a change-bind request. It builds a BindAccount from the request's
 * mdfAccountType and the account kept in the BindContext, then maps the server retCode through
 * LoginService.mapResultCode. On result 0 it stores the account via fillAccountInfo. For every
 * SCSPMdfBind reply it then reports the code, account id, account and verify string through
 * notifyBindResult.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.BindAccount;
import Protocol.MAccount.CSSPMdfBind;
import Protocol.MAccount.SCSPMdfBind;

import com.solviren.common.utils.packages.Logger;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

class ChangeBindResponseHandler implements ResponseListener {
    final LoginService owner;
    final CSSPMdfBind request;
    final BindContext context;

    ChangeBindResponseHandler(LoginService loginService, CSSPMdfBind cSSPMdfBind, BindContext bindContext) {
        this.owner = loginService;
        this.request = cSSPMdfBind;
        this.context = bindContext;
    }

    @Override
    public void onResponse(int cmd, int seq, int returnCode, int subCode, JceStruct response) {
        // A reply of any other type, including null, is ignored and no result is reported.
        if (response instanceof SCSPMdfBind) {
            SCSPMdfBind sCSPMdfBind = (SCSPMdfBind) response;
            BindAccount bindAccount = new BindAccount();
            bindAccount.bindAccountType = this.request.mdfAccountType;
            bindAccount.bindAccount = this.context.account;
            // The nickname is left empty, so fillAccountInfo gets no nickname from this reply.
            bindAccount.nickname = "";
            int mapResultCode = LoginService.mapResultCode(sCSPMdfBind.retCode);
            long accountId = sCSPMdfBind != null ? sCSPMdfBind.accountId : 0L;
            String account = sCSPMdfBind != null ? bindAccount.bindAccount : "";
            String verifyString = sCSPMdfBind != null ? sCSPMdfBind.verifyString : "";
            Logger.debug("k_server_LoginService2", "[doChangeBind] result = " + mapResultCode);
            // Only a mapped code of 0 updates stored account info; any other code still reaches
            // notifyBindResult.
            if (mapResultCode == 0) {
                this.owner.fillAccountInfo(bindAccount);
            }
            this.owner.notifyBindResult(this.context, mapResultCode, accountId, account, verifyString);
        }
    }
}
