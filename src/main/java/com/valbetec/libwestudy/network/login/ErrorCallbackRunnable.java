/*
 * Reports one fixed error code to a CollectResultListener when run, so the report can be handed to
 * another thread as a Runnable.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.CollectResultListener;

class ErrorCallbackRunnable implements Runnable {
    final LoginService service;
    final CollectResultListener callback;
    final int errorCode;

    ErrorCallbackRunnable(LoginService paramLoginService, CollectResultListener paramCollectResultListener, int paramInt) {
        this.service = paramLoginService;
        this.callback = paramCollectResultListener;
        this.errorCode = paramInt;
    }

    @Override
    public void run() {
        this.callback.onError(this.errorCode);
    }
}
