package com.valbetec.westudy.main.ui.anim;

import android.graphics.Point;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * The collect animations of the reader: the picture shrinks and fades, then a small icon flies
 * along a curve to the collect button.
 */
public class MainAnimations {
    private static final long FADE_SCALE_DURATION = 400L;
    private static final long CURVE_DURATION = 600L;
    /**
     * The picture ends at a fifth of its size, the size of the flying icon that takes over.
     */
    private static final float END_SCALE = 0.2f;
    private static final float END_ALPHA = 0.6f;

    /**
     * Shrinks the view about its centre to a fifth and fades it a little. The listener gets the
     * animator's events.
     */
    public static Animator createFadeScaleAnimator(final ImageView view, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FADE_SCALE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                float scale = 1f + (END_SCALE - 1f) * fraction;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setAlpha(1f + (END_ALPHA - 1f) * fraction);
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }

    /**
     * Moves the view (placed at the window's top left) from start to end along a quadratic curve
     * that rises above both points, then calls back.
     */
    public static Animator createCurvedAnimator(final ImageView view, Point start, Point end, final AnimationEndCallback callback) {
        final float x0 = start.x;
        final float y0 = start.y;
        final float x2 = end.x - view.getLayoutParams().width / 2f;
        final float y2 = end.y - view.getLayoutParams().height / 2f;
        // Control point: halfway across, above the higher of the two points.
        final float x1 = (x0 + x2) / 2f;
        final float y1 = Math.min(y0, y2) - Math.abs(x2 - x0) / 2f;

        view.setTranslationX(x0);
        view.setTranslationY(y0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(CURVE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float u = 1f - t;
                view.setTranslationX(u * u * x0 + 2 * u * t * x1 + t * t * x2);
                view.setTranslationY(u * u * y0 + 2 * u * t * y1 + t * t * y2);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        return animator;
    }
}
