/*
 * Runnable that captures one result code and uin so they can be posted and later delivered to a
 * ResultCallback.
 */
package com.valbetec.libwestudy.network.login;

class ResultCallbackTask implements Runnable {
    final ResultCallback listener;
    final AccountAuthService owner;
    final int code;
    final String uin;

    ResultCallbackTask(AccountAuthService service, ResultCallback listener, int code, String uin) {
        this.owner = service;
        this.listener = listener;
        this.code = code;
        this.uin = uin;
    }

    @Override
    public void run() {
        // The flag argument is always 1 here.
        this.listener.onResult(this.code, this.uin, 1);
    }
}
