/*
 * Runnable posted by ForceBindResponseHandler to the main handler; when run, it passes the stored
 * result code to the listener's onError.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.BindResultListener;

class ForceBindResultNotifier implements Runnable {
    final ForceBindResponseHandler owner;
    final BindResultListener listener;
    final int resultCode;

    ForceBindResultNotifier(ForceBindResponseHandler forceBindResponseHandler, BindResultListener bindResultListener, int i) {
        this.owner = forceBindResponseHandler;
        this.listener = bindResultListener;
        this.resultCode = i;
    }

    @Override
    public void run() {
        listener.onError(resultCode);
    }
}
