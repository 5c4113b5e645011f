/*
 * Run 100 ms after WeixinMoveListener moves the message view. It makes the view visible and plays
 * the window show animation on the dialog text.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class WeixinMoveRunnable implements Runnable {
    final WeixinMoveListener outer;

    WeixinMoveRunnable(WeixinMoveListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.messageView.setVisibility(View.VISIBLE);
        this.outer.outer.dialogText.startAnimation(this.outer.outer.windowShowAnimation);
    }
}
