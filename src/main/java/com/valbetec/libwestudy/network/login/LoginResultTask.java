/*
 * Runnable that delivers a finished login to an AccountInfoListener on the main thread.
 * LoginCallback builds it with the mapped result, account id, login key and the already scaled
 * renewal time, and run passes them to onResponse unchanged.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.AccountInfoListener;

class LoginResultTask implements Runnable {
    final LoginCallback owner;
    final AccountInfoListener callback;
    final int resultCode;
    final long accountId;
    final String loginKey;
    final long renewalTime;

    LoginResultTask(LoginCallback loginCallback, AccountInfoListener accountInfoListener, int result,
                    long accountId, String loginKey, long renewalTime) {
        this.owner = loginCallback;
        this.callback = accountInfoListener;
        this.resultCode = result;
        this.accountId = accountId;
        this.loginKey = loginKey;
        this.renewalTime = renewalTime;
    }

    @Override
    public void run() {
        this.callback.onResponse(this.resultCode, this.accountId, this.loginKey, this.renewalTime);
    }
}
