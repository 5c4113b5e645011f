/*
 * Follows the animation of the old holder in a change. It reports the start and end to
 * MainItemAnimator, with true marking the old side, and then drops that holder from
 * changeAnimations.
 */
package com.valbetec.westudy.main.ui.anim;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

/**
 * @ClassName: ChangeFirstAnimationListener
 */
class ChangeFirstAnimationListener extends DispatchingAnimatorListener {
    final MainItemAnimator itemAnimator;
    final ChangeInfo change;
    final ViewPropertyAnimatorCompat viewAnimator;

    ChangeFirstAnimationListener(MainItemAnimator animator, ChangeInfo changeInfo,
                                 ViewPropertyAnimatorCompat value) {
        itemAnimator = animator;
        change = changeInfo;
        viewAnimator = value;
    }

    @Override
    public void onAnimationStart(View view) {
        itemAnimator.dispatchChangeStarting(change.oldHolder, true);
    }

    @Override
    public void onAnimationEnd(View view) {
        viewAnimator.setListener(null);
        // Alpha and both translations go back to their resting values, so the view does not keep
        // the faded or shifted state the change left on it.
        ViewCompat.setAlpha(view, 1);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setTranslationY(view, 0);
        itemAnimator.dispatchChangeFinished(change.oldHolder, true);
        itemAnimator.changeAnimations.remove(change.oldHolder);
        itemAnimator.dispatchIfFinished();
    }
}
