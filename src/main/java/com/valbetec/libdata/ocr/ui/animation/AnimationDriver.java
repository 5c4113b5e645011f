/*
 * Drives a single ValueAnimator from 0 to 1 and relays its lifecycle to an AnimationCallback.
 * Start goes to onStart, each frame's fraction goes to onProgress, and both finishing and
 * cancelling go to onEnd. The constructor registers the driver as the animator's listener and
 * update listener, so start and cancel only need to touch the animator. Until setCallback receives
 * a non-null callback, events go to a NoOpAnimationCallback.
 */
package com.valbetec.libdata.ocr.ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

public class AnimationDriver implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, AnimationController {

    private AnimationCallback callback = new NoOpAnimationCallback(this);
    private ValueAnimator animator;

    public AnimationDriver(Interpolator interpolator) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setInterpolator(interpolator);
    }

    @Override
    public void start(long durationMillis) {
        // Zero is passed through unchanged. A negative duration falls back to 150 ms, so -1 runs
        // for 150 ms.
        if (durationMillis >= 0) {
            animator.setDuration(durationMillis);
        } else {
            animator.setDuration(150);
        }
        animator.start();
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public void setCallback(AnimationCallback animationCallback) {
        // Null is ignored and the previous callback stays, so callback is never null when an event
        // arrives.
        if (animationCallback != null) {
            callback = animationCallback;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancelling reports onEnd as well, so the callback sees one end signal for both outcomes.
        callback.onEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The fraction runs from 0 to 1 over the duration, matching the animator's 0f to 1f range.
        callback.onProgress(animation.getAnimatedFraction());
    }
}
