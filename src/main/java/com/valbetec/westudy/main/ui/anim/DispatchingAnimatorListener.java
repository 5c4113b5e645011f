package com.valbetec.westudy.main.ui.anim;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Base of the MainItemAnimator listeners: every callback does nothing unless overridden.
 */
abstract class DispatchingAnimatorListener implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
