/*
 * On animation end, puts the guide view in its final state. The text becomes fully opaque, the
 * finish listener is notified if set, and the content view is hidden, touched only if it is
 * currently visible.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 动画结束时，设置最终状态并通知监听
 */
class GuideAnimResetListener extends AnimatorListenerAdapter {
    final GuideAnimView guideView;

    GuideAnimResetListener(GuideAnimView view) {
        this.guideView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        guideView.textAlpha = 1;
        if (guideView.listener != null) {
            guideView.listener.onFinish();
        }
        if (guideView.contentView != null && guideView.contentView.getVisibility() == View.VISIBLE) {
            guideView.contentView.setVisibility(View.GONE);
        }
    }
}
