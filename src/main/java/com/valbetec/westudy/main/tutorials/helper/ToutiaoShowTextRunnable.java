/*
 * Run 100 ms after ToutiaoMoveListener repositions the message view, it makes that view visible
 * and plays the window show animation on the dialog text.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class ToutiaoShowTextRunnable implements Runnable {
    final ToutiaoMoveListener outer;

    ToutiaoShowTextRunnable(ToutiaoMoveListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.messageView.setVisibility(View.VISIBLE);
        outer.outer.dialogText.startAnimation(outer.outer.windowShowAnim);
    }
}
