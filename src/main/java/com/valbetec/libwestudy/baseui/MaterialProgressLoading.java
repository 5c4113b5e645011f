/*
 * Draws a stroked arc of 270 degrees and rotates it once per second while started. On each frame
 * the animator stores the new start angle and calls invalidate, so onDraw repaints the arc at that
 * angle. Calling start() while it is already running does nothing. stop() cancels the animator and
 * drops it, and detaching the view from its window also calls stop(), so the endless animation
 * ends with the view.
 */
package com.valbetec.libwestudy.baseui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spinning arc that shows work in progress between start() and stop().
 */
public class MaterialProgressLoading extends View {
    private static final int COLOR = 0xff2089fc;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float angle;

    public MaterialProgressLoading(Context context) {
        this(context, null);
    }

    public MaterialProgressLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(COLOR);
        // 3dp in pixels, for example 6px at density 2.0.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        // Returning early keeps a second animator from being stacked on a running one.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs linearly from 0 to 360 each second, which is the arc's start angle in
                // degrees.
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the infinitely repeating animator would keep calling invalidate on a
        // detached view.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 36dp, or 72px at density 2.0. resolveSize keeps it unless the parent's spec is EXACTLY
        // or a smaller AT_MOST.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset equals the full stroke width, so the half-width stroke stays inside the view.
        // For example, a 72px view with a 6px stroke gives bounds from 6 to 66.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, angle, 270f, false, paint);
    }
}
