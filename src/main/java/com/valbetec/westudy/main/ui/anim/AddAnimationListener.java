/*
 * Follows one view holder's add animation. It reports the start and end to MainItemAnimator and
 * removes the holder from addAnimations when the animation ends.
 */
package com.valbetec.westudy.main.ui.anim;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @ClassName: AddAnimationListener
 */
class AddAnimationListener extends DispatchingAnimatorListener {
    final MainItemAnimator itemAnimator;
    final RecyclerView.ViewHolder holder;
    final ViewPropertyAnimatorCompat viewAnimator;

    AddAnimationListener(MainItemAnimator animator, RecyclerView.ViewHolder v,
                         ViewPropertyAnimatorCompat value) {
        itemAnimator = animator;
        holder = v;
        viewAnimator = value;
    }

    @Override
    public void onAnimationStart(View view) {
        itemAnimator.dispatchAddStarting(holder);
    }

    @Override
    public void onAnimationCancel(View view) {
        // A cancelled fade-in would otherwise leave the view partly transparent, so alpha is set
        // back to fully opaque.
        ViewCompat.setAlpha(view, 1);
    }

    @Override
    public void onAnimationEnd(View view) {
        // Clearing the listener first stops it from firing for later animations that run on the
        // same view's animator.
        viewAnimator.setListener(null);
        itemAnimator.dispatchAddFinished(holder);
        // The holder leaves addAnimations before dispatchIfFinished runs, so that call no longer
        // counts this holder as running.
        itemAnimator.addAnimations.remove(holder);
        itemAnimator.dispatchIfFinished();
    }
}
