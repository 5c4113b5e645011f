/*
 * Posted 500 ms after the share result when folders exist but floating windows are not allowed; it
 * closes the share activity.
 */
package com.valbetec.westudy.main.entrance.ui;

class ShareDelayRunnable
        implements Runnable {


    ShareDelayRunnable(ShareResultRunnable shareRunnable) {
        this.shareRunnable = shareRunnable;
    }

    final ShareResultRunnable shareRunnable;

    @Override
    public void run() {
        shareRunnable.activity.dismiss();
    }
}
