package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.SCSPUnBind;

import com.solviren.common.utils.packages.Logger;
import com.qq.taf.jce.JceStruct;
import lanlalin.module.network.shark.base.ResponseListener;

class UnbindResultListener implements ResponseListener {
    final LoginService service;
    final int type;
    final UnbindRequest request;

    UnbindResultListener(LoginService paramLoginService, int paramInt, UnbindRequest paramUnbindRequest) {
        this.service = paramLoginService;
        this.type = paramInt;
        this.request = paramUnbindRequest;
    }

    @Override
    public void onResponse(int requestId, int command, int type, int errorCode, JceStruct response) {
        // Replies of any other type, including null, are reported with the fallback code 2.
        SCSPUnBind content = response instanceof SCSPUnBind ? (SCSPUnBind) response : null;
        int sign = content != null ? LoginService.mapResultCode(content.retCode) : 2;
        Logger.debug("k_server_LoginService2", "[doUnbind] result = " + sign);
        // onUnbindSucceeded runs only when the mapped code is 0. notifyUnbindResult reports every
        // reply, success or not.
        if (sign == 0) {
            this.service.onUnbindSucceeded(this.type);
        }
        this.service.notifyUnbindResult(this.request, sign);
    }
}
