/*
 * Posted 500 ms after collecting ends when the favorite folder list is null or empty; it closes
 * the clipboard activity.
 */
package com.valbetec.westudy.main.entrance.ui;

class CollectNoResultRunnable
        implements Runnable {


    CollectNoResultRunnable(ClipboardCollectRunnable clipboardRunnable) {
        this.clipboardRunnable = clipboardRunnable;
    }

    final ClipboardCollectRunnable clipboardRunnable;


    @Override
    public void run() {
        clipboardRunnable.activity.dismiss();
    }
}
