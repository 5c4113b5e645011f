/*
 * Posted 500 ms after the share result when the folder list is null or empty; it closes the share
 * activity.
 */
package com.valbetec.westudy.main.entrance.ui;

class ShareNoResultRunnable
        implements Runnable {


    ShareNoResultRunnable(ShareResultRunnable shareRunnable) {
        this.shareRunnable = shareRunnable;
    }

    final ShareResultRunnable shareRunnable;

    @Override
    public void run() {
        shareRunnable.activity.dismiss();
    }
}
