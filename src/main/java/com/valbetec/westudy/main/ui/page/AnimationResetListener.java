/*
 * Animator listener that holds one WebDetailPage and acts only when an animation ends; its start,
 * cancel and repeat callbacks do nothing.
 */
package com.valbetec.westudy.main.ui.page;

import android.animation.Animator;

/**
 * Clears page.barHidden only in onAnimationEnd, which lets ScrollDirectionListener2 start its next
 * bar animation.
 */
class AnimationResetListener implements Animator.AnimatorListener {
    final WebDetailPage page;

    AnimationResetListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Resetting here rather than at start keeps the flag set for the whole run of the
        // animation.
        page.barHidden = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
