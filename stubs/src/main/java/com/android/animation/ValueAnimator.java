// Stand-in for the old animation library's ValueAnimator (com.android.animation): hands every call on to android.animation.ValueAnimator.
package com.android.animation;

public class ValueAnimator extends Animator {
    public static final int RESTART = android.animation.ValueAnimator.RESTART;
    public static final int REVERSE = android.animation.ValueAnimator.REVERSE;
    public static final int INFINITE = android.animation.ValueAnimator.INFINITE;

    public interface AnimatorUpdateListener {
        void onAnimationUpdate(ValueAnimator animation);
    }

    private final android.animation.ValueAnimator valueAnimator;

    public ValueAnimator() {
        this(new android.animation.ValueAnimator());
    }

    private ValueAnimator(android.animation.ValueAnimator animator) {
        super(animator);
        valueAnimator = animator;
    }

    public static ValueAnimator ofFloat(float... values) {
        return new ValueAnimator(android.animation.ValueAnimator.ofFloat(values));
    }

    public static ValueAnimator ofInt(int... values) {
        return new ValueAnimator(android.animation.ValueAnimator.ofInt(values));
    }

    @Override
    public ValueAnimator setDuration(long duration) {
        valueAnimator.setDuration(duration);
        return this;
    }

    public void setRepeatCount(int value) {
        valueAnimator.setRepeatCount(value);
    }

    public void setRepeatMode(int value) {
        valueAnimator.setRepeatMode(value);
    }

    public Object getAnimatedValue() {
        return valueAnimator.getAnimatedValue();
    }

    public float getAnimatedFraction() {
        return valueAnimator.getAnimatedFraction();
    }

    public void addUpdateListener(final AnimatorUpdateListener listener) {
        valueAnimator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                listener.onAnimationUpdate(ValueAnimator.this);
            }
        });
    }

    public void removeAllUpdateListeners() {
        valueAnimator.removeAllUpdateListeners();
    }
}
