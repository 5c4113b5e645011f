/*
 * When the listened-to animation ends, it swaps the content page for the finish page on the
 * BeginnerGuidePage it holds. It also hides the top save image and the skip button, then sets the
 * stage and status code.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.view.animation.Animation;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class GuideFinishListener implements Animation.AnimationListener {

    final BeginnerGuidePage outer;

    GuideFinishListener(BeginnerGuidePage outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        outer.stage = 8;
        outer.topSaveImage.setVisibility(View.GONE);
        outer.skipButton.setVisibility(View.GONE);
        outer.contentPage.setVisibility(View.GONE);
        outer.finishPage.setVisibility(View.VISIBLE);
        outer.statusCode = 29;
        // The report reads the status code back from the page field set just above, so it sends
        // 29.
        StatEventReporter.report(393069, new String[]{
                String.valueOf(outer.statusCode)
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
