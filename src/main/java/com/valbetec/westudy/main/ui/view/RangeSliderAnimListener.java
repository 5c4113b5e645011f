/*
 * Resets the slider's animationOffset to 0 when its animation ends. A canceled Animator also
 * reaches onAnimationEnd, so the reset happens after a cancel too.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.Animator;

class RangeSliderAnimListener implements Animator.AnimatorListener {
    final RangeSliderView slider;
    RangeSliderAnimListener(RangeSliderView slider) {
        this.slider = slider;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        slider.animationOffset = 0;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
