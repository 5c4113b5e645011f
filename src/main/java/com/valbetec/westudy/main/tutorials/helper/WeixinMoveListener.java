/*
 * Attached to the share show animation. When the bottom image finishes sliding in, it sets the
 * next dialog text and pins the message view to the bottom left. It then runs WeixinMoveRunnable
 * 100 ms later to show the view and animate the text.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.solviren.common.thread.TaskExecutor;

/**
 * Animation listener that moves the message view.
 *
 */
class WeixinMoveListener implements Animation.AnimationListener {
    final WeixinTutorial outer;

    WeixinMoveListener(WeixinTutorial outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        outer.dialogText.setText(outer.getString(2131165549L));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_LEFT);
        // Margins scale by screen density: at a density of 2.0 they come to 56 px left and 120 px
        // bottom.
        params.setMargins((int) (28 * outer.density), 0, 0, (int) (60 * outer.density));
        outer.messageView.setLayoutParams(params);
        TaskExecutor.executeDelayed(new WeixinMoveRunnable(this), 100);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
