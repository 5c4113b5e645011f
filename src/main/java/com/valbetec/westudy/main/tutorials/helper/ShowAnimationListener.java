/*
 * Animation listener that acts only when its animation ends: it swaps the dialog text to a new
 * string, pins the message bubble to the bottom-right corner of its parent, and 100 ms later shows
 * it again with the show animation.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.solviren.common.thread.TaskExecutor;

class ShowAnimationListener implements Animation.AnimationListener {
    final WeixinTutorialPage tutorial;
    ShowAnimationListener(WeixinTutorialPage tutorialView) {
        this.tutorial = tutorialView;

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        tutorial.dialogText.setText(tutorial.getStringRes(2131165551L));

        RelativeLayout.LayoutParams dialogParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        dialogParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        dialogParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Margins are given in dp and converted with the stored screen density; at density 2.0
        // they become 150 px on the right and 120 px at the bottom.
        dialogParams.setMargins(0, 0, (int)(75 * tutorial.density),  (int)(60 * tutorial.density));
        tutorial.messageView.setLayoutParams(dialogParams);
        TaskExecutor.postDelayed(new DelayedShowRunnable(this),
                100L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
