/*
 * Delivers a bind outcome to a BindResultListener when run, choosing the error or success path
 * from the id it holds.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.BindResultListener;

class AuthResultRunnable implements Runnable {
    final LoginService service;
    final long word_mid;
    final BindResultListener callback;
    final int errorCode;
    final String account;
    final String token;

    AuthResultRunnable(LoginService paramLoginService, long paramLong, BindResultListener paramBindResultListener, int paramInt, String paramString1, String paramString2) {
        this.service = paramLoginService;
        this.word_mid = paramLong;
        this.callback = paramBindResultListener;
        this.errorCode = paramInt;
        this.account = paramString1;
        this.token = paramString2;
    }

    @Override
    public void run() {
        // A word_mid of 0 marks failure and reports only errorCode. Any other value passes the id,
        // account and token to onSuccess.
        if (this.word_mid == 0L) {
            this.callback.onError(this.errorCode);
        } else {
            this.callback.onSuccess(this.word_mid, this.account, this.token);
        }
    }
}
