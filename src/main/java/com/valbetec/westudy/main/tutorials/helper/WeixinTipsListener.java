package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.view.animation.Animation;

import com.solviren.common.thread.TaskExecutor;

/**
 * Shows the toast once the clipboard view has hidden, then the tips.
 *
 */
class WeixinTipsListener implements Animation.AnimationListener {
    final WeixinTutorial outer;

    WeixinTipsListener(WeixinTutorial outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Once the clipboard view has hidden, the toast replaces the right image. 1500 ms later,
     * WeixinTipsRunnable swaps the toast for the tips.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        outer.toastText.setVisibility(View.VISIBLE);
        outer.rightImage.setVisibility(View.GONE);
        TaskExecutor.executeDelayed(new WeixinTipsRunnable(this), 1500);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
