/*
 * Runnable that captures one bundle result so it can be posted to another thread and handed to a
 * BundleCallback later.
 */
package com.valbetec.libwestudy.network.login;

import java.util.ArrayList;

class BundleCallbackTask implements Runnable {
    final BundleCallback listener;
    final AccountAuthService owner;
    final int code;
    final String uin;
    final int flag;
    /**
     * Holds the caller's list itself, so later changes to that list show up in what the listener
     * receives.
     */
    final ArrayList bundles;

    BundleCallbackTask(AccountAuthService service, BundleCallback listener, int code, String uin, int flag, ArrayList list) {
        this.owner = service;
        this.listener = listener;
        this.code = code;
        this.uin = uin;
        this.flag = flag;
        this.bundles = list;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes the task, and needs a non-null listener.
        this.listener.onBundleResult(this.code, this.uin, this.flag, this.bundles);
    }
}
