/*
 * Switches the guide page's top save image to its saved drawable, then starts the bubble hide
 * animation on that same view.
 */
package com.valbetec.westudy.main.tutorials.helper;

import com.valbetec.westudy.R;

class GuideTopSavedRunnable implements Runnable {
    final BeginnerGuidePage outer;

    GuideTopSavedRunnable(BeginnerGuidePage outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.topSaveImage.setImageResource(R.drawable.guide_top_saved);
        outer.topSaveImage.startAnimation(outer.bubbleHideAnim);
    }
}
