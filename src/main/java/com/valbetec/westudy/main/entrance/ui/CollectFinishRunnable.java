/*
 * Posted 3000 ms after the done panel appears, when folders exist and floating windows are
 * allowed; it closes the clipboard activity.
 */
package com.valbetec.westudy.main.entrance.ui;

class CollectFinishRunnable
        implements Runnable {


    CollectFinishRunnable(ClipboardCollectRunnable clipboardRunnable) {
        this.clipboardRunnable = clipboardRunnable;
    }

    final ClipboardCollectRunnable clipboardRunnable;

    @Override
    public void run() {
        clipboardRunnable.activity.dismiss();
    }
}
