/*
 * Feeds the wave animator's 0 to 1 value to every icon's updatePosition; unlike the intro
 * listener, it also skips invalidating while icons are hidden.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.ValueAnimator;

class GuideWaveListener implements ValueAnimator.AnimatorUpdateListener {
    final GuideAnimView owner;

    GuideWaveListener(GuideAnimView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!owner.iconsVisible) {
            return;
        }
        float f = (Float) animation.getAnimatedValue();
        for (GuideAnimItem item : owner.icons) {
            item.updatePosition(f);
        }
        owner.invalidate();
    }
}
