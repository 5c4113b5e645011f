/*
 * Default callback whose methods do nothing, so the driver can call its callback without checking
 * for null.
 */
package com.valbetec.libdata.ocr.ui.animation;

class NoOpAnimationCallback implements AnimationCallback {
    final AnimationDriver driver;

    NoOpAnimationCallback(AnimationDriver animationDriver) {
        driver = animationDriver;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float f) {
    }

    @Override
    public void onEnd() {
    }
}
