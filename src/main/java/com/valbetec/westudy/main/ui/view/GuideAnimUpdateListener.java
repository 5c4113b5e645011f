/*
 * Maps the animator's 0-to-2 timeline onto the guide view and redraws on every frame. Below 1 the
 * logo slides in with easeIn. From 1 to 2 the logo is pinned and the text fades in, so 1.25 gives
 * a text alpha of 0.25.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * 动画时间线控制
 */
class GuideAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GuideAnimView guideView;

    GuideAnimUpdateListener(GuideAnimView view) {
        this.guideView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float timelineFraction = (Float) animation.getAnimatedValue();
        if (timelineFraction < 1) {
            guideView.logoOffset = guideView.easeIn(timelineFraction) * guideView.logoTravel;
        } else if (timelineFraction <= 2) {
            // Runs only while the offset has not yet reached full travel, so the finish callback
            // and the hiding happen once on entering this range.
            if (guideView.logoOffset != guideView.logoTravel) {
                guideView.logoOffset = guideView.logoTravel;
                if (guideView.listener != null) {
                    guideView.listener.onFinish();
                }
                if (guideView.contentView != null) {
                    guideView.contentView.setVisibility(View.GONE);
                }
            }
            //文字的alpha变化
            guideView.textAlpha = timelineFraction - 1;
        }
        guideView.invalidate();
    }
}
