/*
 * Receives the login SDK's callbacks, turns each SDK result into one of the service's own codes,
 * and passes that code to the owning AccountAuthService through returnAuthResult, then logs the
 * raw and mapped values. The no-password ticket path and the exception path report a null uin.
 * Only the quick-login path passes the uin on.
 */
package com.valbetec.libwestudy.network.login;

import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.WtloginListener;
import oicq.wlogin_sdk.tools.ErrMsg;

import com.solviren.common.utils.packages.Logger;

class AuthListener extends WtloginListener {
    final AccountAuthService owner;

    AuthListener(AccountAuthService service) {
        this.owner = service;
    }

    @Override
    public void OnGetStWithoutPasswd(String uin, long appid, long dwSrcAppid, int subAppid, long dwMainSigMap, WUserSigInfo pSig, int result, ErrMsg errMsg) {
        String msg = errMsg != null ? errMsg.getMessage() : "no err msg";
        // Example: a result of -1000 becomes 2, and any value not listed, such as -1001, falls
        // through to 255.
        int code = mapErrorCode(result);
        // The result is handed to the service before logging, so a failure in the log call cannot
        // keep the service from receiving it.
        this.owner.returnAuthResult(code, null);
        Logger.log("k_server_AccountAuthService", "[OnGetStWithoutPasswd] ret = " + result + ", code = " + code + ", msg = " + msg + ", qq = " + uin);
    }

    @Override
    public void onQuickLogin(String uin, WtloginHelper.QuickLoginParam param, int result, ErrMsg errMsg) {
        String msg = errMsg != null ? errMsg.getMessage() : "no err msg";
        int code = mapErrorCode(result);
        this.owner.returnAuthResult(code, uin);
        Logger.log("k_server_AccountAuthService", "[onQuickLogin] ret = " + result + ", code = " + code + ", msg = " + msg + ", qq = " + uin);
    }

    @Override
    public void OnException(ErrMsg errMsg, int result, WUserSigInfo info) {
        String msg = errMsg != null ? errMsg.getMessage() : "no err msg";
        // Exceptions skip mapErrorCode and always report 255, the same code given to unrecognised
        // results.
        int code = 255;
        this.owner.returnAuthResult(code, null);
        Logger.log("k_server_AccountAuthService", "[OnException] code = " + code + ", msg = " + msg);
    }

    // Maps wtlogin result codes to the service's own result codes.
    private int mapErrorCode(int result) {
        switch (result) {
            case 0:
                return 0;
            case 1:
                return 3;
            case -1000:
                return 2;
            case -1017:
                return 4;
            default:
                return 255;
        }
    }
}
