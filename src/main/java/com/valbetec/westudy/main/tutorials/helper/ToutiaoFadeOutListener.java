package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.view.animation.Animation;

import com.solviren.common.thread.TaskExecutor;

/**
 * Shows the toast once the top image has animated out, then moves on to the finish page.
 */
class ToutiaoFadeOutListener implements Animation.AnimationListener {

    final ShareHelperPage outer;

    ToutiaoFadeOutListener(ShareHelperPage outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * When the top image's fade-out ends, the toast takes its place, and 1500 ms later
     * ToutiaoShowHelperRunnable moves on to the finish page.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        outer.toastText.setVisibility(View.VISIBLE);
        outer.topImage.setVisibility(View.GONE);
        TaskExecutor.executeDelayed(new ToutiaoShowHelperRunnable(this), 1500);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
