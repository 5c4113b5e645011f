// Stand-in for the old animation library's Animator (com.android.animation): wraps an android.animation.Animator and hands calls on to it.
package com.android.animation;

public abstract class Animator {
    public interface AnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);

        void onAnimationRepeat(Animator animation);
    }

    final android.animation.Animator animator;

    protected Animator(android.animation.Animator animator) {
        this.animator = animator;
    }

    /** The platform animator behind this one. */
    public android.animation.Animator getAnimator() {
        return animator;
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    public void end() {
        animator.end();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public Animator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void setStartDelay(long startDelay) {
        animator.setStartDelay(startDelay);
    }

    public void setInterpolator(android.animation.TimeInterpolator value) {
        animator.setInterpolator(value);
    }

    public void addListener(final AnimatorListener listener) {
        animator.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator a) {
                listener.onAnimationStart(Animator.this);
            }

            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                listener.onAnimationEnd(Animator.this);
            }

            @Override
            public void onAnimationCancel(android.animation.Animator a) {
                listener.onAnimationCancel(Animator.this);
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator a) {
                listener.onAnimationRepeat(Animator.this);
            }
        });
    }

    public void removeAllListeners() {
        animator.removeAllListeners();
    }
}
