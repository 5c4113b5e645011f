/*
 * Counterpart for the new holder in a change. It reports the start and end to MainItemAnimator,
 * with false marking the new side, and the new holder leaves changeAnimations once it ends.
 */
package com.valbetec.westudy.main.ui.anim;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

/**
 * @ClassName: ChangeSecondAnimationListener
 */
class ChangeSecondAnimationListener extends DispatchingAnimatorListener {
    final MainItemAnimator itemAnimator;
    final ChangeInfo change;
    final ViewPropertyAnimatorCompat viewAnimator;
    /**
     * The new holder's view, given at construction; onAnimationEnd resets this view rather than
     * the view passed to the callback.
     */
    final View view;

    ChangeSecondAnimationListener(MainItemAnimator animator, ChangeInfo changeInfo,
                                  ViewPropertyAnimatorCompat animation, View newView) {
        itemAnimator = animator;
        change = changeInfo;
        viewAnimator = animation;
        view = newView;
    }

    @Override
    public void onAnimationStart(View view) {
        itemAnimator.dispatchChangeStarting(change.newHolder, false);
    }

    @Override
    public void onAnimationEnd(View view) {
        viewAnimator.setListener(null);
        ViewCompat.setAlpha(this.view, 1);
        ViewCompat.setTranslationX(this.view, 0);
        ViewCompat.setTranslationY(this.view, 0);
        // Same order as the other listeners: finished is dispatched first, then the holder is
        // removed, then dispatchIfFinished checks the remaining animations.
        itemAnimator.dispatchChangeFinished(change.newHolder, false);
        itemAnimator.changeAnimations.remove(change.newHolder);
        itemAnimator.dispatchIfFinished();
    }
}
