/*
 * Runnable holding a LoginResultListener and a result code, built with a LogoutCallback owner; run
 * passes that code to onError.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.LoginResultListener;

class ForceBindRunnable implements Runnable {
    final LogoutCallback owner;
    final LoginResultListener listener;
    final int resultCode;

    ForceBindRunnable(LogoutCallback logoutCallback, LoginResultListener loginResultListener, int i) {
        this.owner = logoutCallback;
        this.listener = loginResultListener;
        this.resultCode = i;
    }

    @Override
    public void run() {
        listener.onError(resultCode);
    }
}
