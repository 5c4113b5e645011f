/*
 * Runs on the UI thread through reAuthAndRetry. It asks Tencent to re-authorize the get_user_info
 * scope and passes its retry count on to ReAuthListener.
 */
package com.valbetec.westudy.qqlogin;

import android.app.Activity;

class ReAuthRunnable implements Runnable{

    final QqLoginManager manager;
    final Activity activity;
    final int retryNum;

    ReAuthRunnable(QqLoginManager manager, Activity activity, int retryNum) {
        this.manager = manager;
        this.activity = activity;
        this.retryNum = retryNum;
    }

    @Override
    public void run() {
        this.manager.tencent.reAuth(this.activity, "get_user_info", new ReAuthListener(this));
    }
}
