/*
 * Timeout task that startTimer runs every 5 s; it closes the clipboard prompt and cancels its own
 * repeating schedule.
 */
package com.valbetec.westudy.main.entrance.ui;

class ClipboardTimeoutRunnable implements Runnable {

    ClipboardTimeoutRunnable(EntranceClipboardActivity clipboardActivity) {
        activity = clipboardActivity;
    }

    final EntranceClipboardActivity activity;

    @Override
    public void run() {
        activity.dismiss();
        activity.stopTimer();
    }
}
