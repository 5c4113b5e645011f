/*
 * Runnable that hands one result code to a FolderResultListener;
 * LoginService.notifyRefreshLoginKey posts it on the main-thread handler after a login-key renewal
 * reply.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.FolderResultListener;

class CodeResultTask implements Runnable {
    final LoginService owner;
    final FolderResultListener callback;
    final int resultCode;

    CodeResultTask(LoginService loginService, FolderResultListener collectResultListener, int result) {
        this.owner = loginService;
        this.callback = collectResultListener;
        this.resultCode = result;
    }

    @Override
    public void run() {
        // Runs for success (0) as well as for failures, so the listener has to check the code
        // itself.
        this.callback.onError(this.resultCode);
    }
}
