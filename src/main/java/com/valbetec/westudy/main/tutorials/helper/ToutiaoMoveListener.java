/*
 * When its animation ends, it pins the ShareHelperPage message view to the bottom left and sets
 * the dialog text. It then hands off, 100 ms later, to ToutiaoShowTextRunnable, which shows the
 * view and animates the text.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.system.ScreenUtil;

/**
 * Moves the message bubble to the bottom left when the animation ends and shows the save hint.
 */
class ToutiaoMoveListener implements Animation.AnimationListener {

    final ShareHelperPage outer;

    ToutiaoMoveListener(ShareHelperPage outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fresh params replace the view's earlier layout rules entirely, so no previous alignment
        // carries over.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_LEFT);
        // dpToPx makes 37 and 170 density-independent, so the margins scale with the screen.
        params.setMargins(ScreenUtil.dpToPx(37), 0, 0, ScreenUtil.dpToPx(170));
        outer.messageView.setLayoutParams(params);
        outer.dialogText.setText(outer.getString(2131165588L));
        // The short delay lets the new layout apply before the bubble reappears.
        TaskExecutor.executeDelayed(new ToutiaoShowTextRunnable(this), 100);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
