/*
 * Follows one holder's move animation. It reports the start and end to MainItemAnimator and drops
 * the holder from moveAnimations at the end, and the two deltas decide which translations a cancel
 * puts back.
 */
package com.valbetec.westudy.main.ui.anim;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @ClassName: MoveAnimationListener
 */
class MoveAnimationListener extends DispatchingAnimatorListener {
    final MainItemAnimator itemAnimator;
    final RecyclerView.ViewHolder holder;
    /**
     * Horizontal and vertical distances of the move; zero means that axis was not animated.
     */
    final int deltaX;
    final int deltaY;
    final ViewPropertyAnimatorCompat viewAnimator;

    MoveAnimationListener(MainItemAnimator animator, RecyclerView.ViewHolder v, int dx, int dy,
                          ViewPropertyAnimatorCompat animation) {
        itemAnimator = animator;
        holder = v;
        deltaX = dx;
        deltaY = dy;
        viewAnimator = animation;
    }

    @Override
    public void onAnimationStart(View view) {
        itemAnimator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(View view) {
        // Only the axes that moved are reset: with dx 0 and dy 40, only translationY goes back to
        // 0.
        if (deltaX != 0) {
            ViewCompat.setTranslationX(view, 0);
        }
        if (deltaY != 0) {
            ViewCompat.setTranslationY(view, 0);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        viewAnimator.setListener(null);
        itemAnimator.dispatchMoveFinished(holder);
        itemAnimator.moveAnimations.remove(holder);
        itemAnimator.dispatchIfFinished();
    }
}
