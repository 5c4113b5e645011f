/*
 * Deferred task that makes the tutorial's message view visible and starts the show animation on
 * its dialog text, reaching both through the held listener.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class DelayedShowRunnable implements Runnable{
    final ShowAnimationListener listener;
    DelayedShowRunnable(ShowAnimationListener listenerView) {
        this.listener = listenerView;
    }

    @Override
    public void run() {
        listener.tutorial.messageView.setVisibility(View.VISIBLE);
        listener.tutorial.dialogText.startAnimation(listener.tutorial.showAnim);
    }
}
