/*
 * Handles the reply to an account-info request sent by LoginService.doRefreshAccountInfo. A reply
 * of the expected type has its retCode mapped. On 0 the bound-account list is logged through
 * fillAccountInfos, and the code then goes to notifyAccountInfo whatever its value.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.BindAccount;
import Protocol.MAccount.SCSPGetAccountInfo;

import com.solviren.common.utils.packages.Logger;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

import java.util.ArrayList;

class RefreshAccountInfoCallback implements ResponseListener {
    final LoginService owner;
    final TicketRequest request;

    RefreshAccountInfoCallback(LoginService owner, TicketRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onResponse(int cmd, int result, int status, int responseSize, JceStruct scsp) {

        // A reply of any other type, null included, is dropped, and the listener is not called.
        if (scsp instanceof SCSPGetAccountInfo) {
            SCSPGetAccountInfo response = (SCSPGetAccountInfo) scsp;

            int ret = response != null ? LoginService.mapResultCode(response.retCode) : 2;
            ArrayList<BindAccount> list = response != null ? response.bindAccountList : null;

            Logger.log(LoginService.TAG, "[doRefreshAccountInfo] result = " + ret);
            if (ret == 0) {
                owner.fillAccountInfos(list);
            }
            owner.notifyAccountInfo(request, ret);
        }
    }
}
