/*
 * Sets animationDone when any item's entry animation ends, after which animateItem starts no
 * further animations.
 */
package com.valbetec.westudy.main.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * @ClassName: ShowEndListener
 */
class ShowEndListener extends AnimatorListenerAdapter {
    final PopupMenu popup;

    ShowEndListener(PopupMenu menu) {
        popup = menu;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.animationDone = true;
    }
}
