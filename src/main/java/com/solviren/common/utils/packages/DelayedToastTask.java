/*
 * A Runnable that holds a text and a duration and passes them to Toaster.showToastNow when it
 * runs.
 */
package com.solviren.common.utils.packages;

/**
 * 延时到点后在主线程显示 Toast
 */
final class DelayedToastTask implements Runnable {
    final CharSequence text;
    final int duration;

    DelayedToastTask(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toaster.showToastNow(text, duration);
    }
}
