/*
 * Runs the save step of the beginner guide. It sets the status text from a string resource,
 * switches the right image to its saved drawable, then queues GuideSavedDelayRunnable to run 1500
 * ms later.
 */
package com.valbetec.westudy.main.tutorials.helper;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.westudy.R;

class GuideSavedRunnable implements Runnable {
    final BeginnerGuidePage outer;

    GuideSavedRunnable(BeginnerGuidePage outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.statusText.setText(this.outer.getString(2131165347L));
        this.outer.rightSaveImage.setImageResource(R.drawable.guide_right_saved);
        TaskExecutor.executeDelayed(new GuideSavedDelayRunnable(this), 1500);
    }
}
