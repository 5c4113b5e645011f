/*
 * Drives the first two click steps of the share helper page through its stepIndex field. Step 1
 * slides in the bottom image over a new background and hides the message. Step 2 swaps the bottom
 * image for the top image and the dialog, then schedules ToutiaoSaveSuccessRunnable, which starts
 * a chain of delayed runnables ending in the top image's scale hide animation.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.westudy.R;

/**
 * Advances the helper page tutorial by one step on each click.
 */
class ToutiaoStepClickListener implements View.OnClickListener {

    final ShareHelperPage outer;

    ToutiaoStepClickListener(ShareHelperPage outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Only values 1 and 2 have a case, so any other stepIndex leaves the click without effect.
        switch (outer.stepIndex) {
            case 1:
                // The view is made visible before its show animation starts, so the animation has
                // something to draw.
                outer.bottomImage.setVisibility(View.VISIBLE);
                outer.bottomImage.startAnimation(outer.bottomShowAnim);
                outer.bgImage.setBackgroundResource(R.drawable.helper_zhihu_2);
                outer.messageView.setVisibility(View.GONE);
                outer.stepIndex = 2;

                break;
            case 2:
                outer.bottomImage.startAnimation(outer.bottomHideAnim);
                outer.bottomImage.setVisibility(View.GONE);
                outer.topImage.setVisibility(View.VISIBLE);
                outer.topImage.startAnimation(outer.scaleShowAnim);
                outer.messageView.setVisibility(View.GONE);
                outer.dialogText.startAnimation(outer.windowShowAnim);
                outer.stepIndex = 3;
                // stepIndex moves past 2 here, so another click does nothing.
                // The saved image appears one second later.
                TaskExecutor.executeDelayed(new ToutiaoSaveSuccessRunnable(this), 1000);

                break;
        }
    }
}
