/*
 * When the guide animation ends, hides its icons by clearing iconsVisible and starts the pulse
 * animator if one is set.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画结束时，启动下一段动画
 */
class GuideAnimLoopListener extends AnimatorListenerAdapter {
    final GuideAnimView guideView;

    GuideAnimLoopListener(GuideAnimView view) {
        this.guideView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        guideView.iconsVisible = false;
        if (guideView.pulseAnimator != null) {
            guideView.pulseAnimator.start();
        }
    }
}
