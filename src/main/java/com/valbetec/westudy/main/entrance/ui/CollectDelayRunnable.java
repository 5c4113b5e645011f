/*
 * Posted with a 500 ms delay when folders exist but floating windows cannot be shown; it dismisses
 * the clipboard activity.
 */
package com.valbetec.westudy.main.entrance.ui;

class CollectDelayRunnable
        implements Runnable {


    CollectDelayRunnable(ClipboardCollectRunnable clipboardRunnable) {
        this.clipboardRunnable = clipboardRunnable;
    }

    final ClipboardCollectRunnable clipboardRunnable;


    @Override
    public void run() {
        clipboardRunnable.activity.dismiss();
    }
}
