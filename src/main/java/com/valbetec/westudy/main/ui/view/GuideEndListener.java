/*
 * Chains the guide's stages: when introAnimator ends, this starts the owner's waveAnimator, if one
 * exists.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GuideEndListener extends AnimatorListenerAdapter {
    final GuideAnimView owner;

    GuideEndListener(GuideAnimView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (owner.waveAnimator != null) {
            owner.waveAnimator.start();
        }
    }
}
