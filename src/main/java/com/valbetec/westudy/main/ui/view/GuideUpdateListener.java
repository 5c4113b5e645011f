/*
 * Feeds the intro animator's 0 to 1 value to every icon's updateAlpha while icons are visible, and
 * invalidates on each frame either way so the logo and text repaint.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.ValueAnimator;

class GuideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GuideAnimView owner;

    GuideUpdateListener(GuideAnimView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        if (owner.iconsVisible) {
            float f = (Float) va.getAnimatedValue();
            for (GuideAnimItem item : owner.icons) {
                item.updateAlpha(f);
            }
        }
        owner.invalidate();
    }
}
