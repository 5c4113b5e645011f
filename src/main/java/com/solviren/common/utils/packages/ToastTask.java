/*
 * A Runnable that holds a text and a duration and hands them to Toaster.showToastNow when it runs.
 */
package com.solviren.common.utils.packages;

/**
 * 在主线程显示 Toast
 */
final class ToastTask implements Runnable {
    final CharSequence text;
    final int duration;

    ToastTask(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toaster.showToastNow(text, duration);
    }
}
