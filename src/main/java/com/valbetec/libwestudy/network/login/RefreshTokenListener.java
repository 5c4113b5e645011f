/*
 * Handles the reply to a login key renewal. A SCSPRenewalLkey reply is mapped to a result code,
 * saved as login state on success, and reported back through the service for the request that
 * started it.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.SCSPRenewalLkey;

import com.solviren.common.utils.packages.Logger;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.qq.taf.jce.JceStruct;
import lanlalin.module.network.shark.base.ResponseListener;

class RefreshTokenListener implements ResponseListener {
    final LoginService service;
    final RefreshTokenRequest request;

    RefreshTokenListener(LoginService paramLoginService, RefreshTokenRequest paramRefreshTokenRequest) {
        this.service = paramLoginService;
        this.request = paramRefreshTokenRequest;
    }

    @Override
    public void onResponse(int requestId, int command, int type, int errorCode, JceStruct response) {
        // Replies of any other type, including null, are dropped, and notifyRefreshLoginKey is not
        // called for them.
        if ((response instanceof SCSPRenewalLkey)) {
            SCSPRenewalLkey content = (SCSPRenewalLkey) response;
            int sign = content != null ? LoginService.mapResultCode(content.retCode) : 2;
            String word_id = content != null ? content.newLoginkey : "";
            // renewalTime is scaled by 1000 into act_time; for example, 3600 becomes 3,600,000.
            long act_time = content != null ? 1000L * content.renewalTime : 0L;
            long refresh_time = System.currentTimeMillis();
            Logger.debug("k_server_LoginService2", "[doRefreshAccountToken] result = " + sign);
            // Login state is saved only when the mapped code is 0, with refresh_time taken when
            // the reply arrives. notifyRefreshLoginKey reports every reply.
            if (sign == 0) {
                this.service.saveLoginState(LoginPrefs.getInstance().getAccountId(), word_id, refresh_time, act_time);
            }
            this.service.notifyRefreshLoginKey(this.request, sign);
        }
    }
}
