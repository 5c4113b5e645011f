/*
 * Animation listener for the toolbar slide started by PageScrollListener; when the animation ends
 * it clears the gesture's animating flag so that the next swipe can move the bar again.
 */
package com.valbetec.westudy.main.ui.page;

import android.animation.Animator;

class ToolbarAnimListener implements Animator.AnimatorListener {
    final PageScrollListener gesture;
    final BaseBrowsePage page;

    ToolbarAnimListener(PageScrollListener gesture, BaseBrowsePage page) {
        this.gesture = gesture;
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        gesture.animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
