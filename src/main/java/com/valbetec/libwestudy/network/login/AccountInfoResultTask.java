/*
 * Runnable that carries one result code to a ContentResultListener; LoginService.notifyAccountInfo
 * builds it and posts it to the main-thread handler.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.ContentResultListener;

class AccountInfoResultTask implements Runnable {
    final LoginService owner;
    final ContentResultListener callback;
    final int resultCode;

    AccountInfoResultTask(LoginService loginService, ContentResultListener contentResultListener,
                          int result) {
        this.owner = loginService;
        this.callback = contentResultListener;
        this.resultCode = result;
    }

    @Override
    public void run() {
        // onError receives every code, including 0 for success, because notifyAccountInfo posts
        // this task whatever the result.
        this.callback.onError(this.resultCode);
    }
}
