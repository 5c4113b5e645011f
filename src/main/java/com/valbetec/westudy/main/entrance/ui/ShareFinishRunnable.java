/*
 * Posted 3000 ms after the collected button appears on the share panel; it closes the share
 * activity.
 */
package com.valbetec.westudy.main.entrance.ui;

class ShareFinishRunnable
        implements Runnable {


    ShareFinishRunnable(ShareResultRunnable shareRunnable) {
        this.shareRunnable = shareRunnable;
    }

    final ShareResultRunnable shareRunnable;

    @Override
    public void run() {
        shareRunnable.activity.dismiss();
    }
}
