/*
 * Redraws the ring image on every frame of a nineoldandroids value animation by invalidating it on
 * each update.
 */
package com.valbetec.westudy.main.ui.view;

import com.nineoldandroids.animation.ValueAnimator;

class RingImageAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final RingImageView ringImage;
    RingImageAnimListener(RingImageView ringImage) {
        this.ringImage = ringImage;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ringImage.invalidate();
    }
}
