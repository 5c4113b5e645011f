/*
 * When its animation ends, it hides the guide page's right save image and shows the tips view. The
 * start and repeat callbacks do nothing.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.view.animation.Animation;

class GuideHideListener implements Animation.AnimationListener {

    final BeginnerGuidePage outer;

    GuideHideListener(BeginnerGuidePage outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        outer.rightSaveImage.setVisibility(View.GONE);
        outer.tipsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
