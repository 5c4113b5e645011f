/*
 * Draws a horizontal track with rangeCount evenly spaced dots and a round thumb, and lets touch
 * choose one of those steps. Geometry is recomputed from the current size and padding on each call
 * to left, right, radius and stepX, so the thumb and dots follow layout changes. Touch sets
 * dragging and thumbX; release calls snapTo, which sets currentIndex at once and animates
 * animationOffset to zero so onDraw eases the thumb into place. setInitialIndex defers its index
 * until layout when the view has no width yet.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 分段滑动选择控件：一条横线上等距的若干档位，圆形滑块停在当前档位
 * Dragging moves the thumb freely; on release it slides to the nearest step and the listener gets
 * the new index.
 */
public class RangeSliderView extends View {
    private static final int DEFAULT_RANGE_COUNT = 5;
    /**
     * Length in milliseconds of the slide to the nearest step after release.
     */
    private static final long SNAP_DURATION = 200L;

    private int rangeCount = DEFAULT_RANGE_COUNT;
    private int currentIndex;
    /**
     * Index to apply at the first draw when set before layout.
     */
    int pendingIndex;
    /**
     * Pixels the thumb is drawn away from the current step while it slides there.
     */
    float animationOffset;

    private float thumbX = -1;
    private boolean dragging;
    private OnIndexChangedListener listener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSliderView(Context context) {
        this(context, null);
    }

    public RangeSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        dotPaint.setColor(Color.LTGRAY);
        thumbPaint.setColor(0xFF009688);
    }

    public void setRangeCount(int count) {
        // Fewer than two steps would make stepX and nearestIndex divide by rangeCount minus one,
        // which would be zero or negative.
        if (count < 2) {
            throw new IllegalArgumentException("rangeCount must be >= 2");
        }
        rangeCount = count;
        // Keeps the index valid when steps are removed, e.g. index 4 becomes 2 when the count
        // drops to 3; the listener is not told.
        if (currentIndex >= count) {
            currentIndex = count - 1;
        }
        invalidateSlider();
    }

    public int getRangeCount() {
        return rangeCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setOnIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Before the first layout the index is kept and applied at the first draw.
     */
    public void setInitialIndex(int index) {
        // A width of zero means layout has not happened, so stepX would give wrong positions; the
        // index waits in pendingIndex for the pre-draw listener.
        if (getWidth() == 0) {
            pendingIndex = index;
            getViewTreeObserver().addOnPreDrawListener(new RangeSliderPreDrawListener(this));
        } else {
            setIndexInternal(this, index);
            invalidateSlider();
        }
    }

    /**
     * Sets the index without telling the listener; out-of-range values are ignored.
     */
    static void setIndexInternal(RangeSliderView view, int index) {
        // An out-of-range index leaves both currentIndex and thumbX as they were.
        if (index < 0 || index >= view.rangeCount) {
            return;
        }
        view.currentIndex = index;
        view.thumbX = view.stepX(index);
    }

    void invalidateSlider() {
        invalidate();
    }

    private float left() {
        return getPaddingLeft() + radius();
    }

    private float right() {
        return getWidth() - getPaddingRight() - radius();
    }

    private float radius() {
        // Half the content height, capped at 32 dp and floored at 8 dp; at density 2 a content
        // height of 40 px gives 20, 100 px gives 32, and 10 px gives 16.
        return Math.max(8 * density, Math.min(getHeight() - getPaddingTop() - getPaddingBottom(), 32 * density) / 2f);
    }

    private float stepX(int index) {
        // Linear spacing across the track: with left 20, right 220 and five steps, index 2 lands
        // at 120.
        return left() + (right() - left()) * index / (rangeCount - 1);
    }

    private int nearestIndex(float x) {
        float step = (right() - left()) / (rangeCount - 1);
        // Same spacing as stepX, rounded: with step 50 and left 20, x 140 gives 2.4 and index 2, x
        // 150 gives 2.6 and index 3; the result is then clamped to the valid range.
        int index = Math.round((x - left()) / step);
        return Math.max(0, Math.min(rangeCount - 1, index));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Step positions depend on width and height, so the stored thumb position is recomputed
        // whenever the size changes.
        thumbX = stepX(currentIndex);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(left(), cy, right(), cy, linePaint);
        float dotRadius = radius() / 3f;
        for (int i = 0; i < rangeCount; i++) {
            canvas.drawCircle(stepX(i), cy, dotRadius, dotPaint);
        }
        // While dragging, the thumb follows the finger; otherwise it sits on the current step,
        // shifted by the snap offset as it shrinks to zero.
        float x = dragging ? thumbX : stepX(currentIndex) + animationOffset;
        canvas.drawCircle(x, cy, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Clamping keeps the thumb on the track and gives nearestIndex an x inside it.
        float x = Math.max(left(), Math.min(right(), event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                thumbX = x;
                // Stops a scrolling parent from taking the gesture while the thumb is dragged;
                // this is released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidateSlider();
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbX = x;
                invalidateSlider();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // A cancel snaps just like a release, to the step nearest the last x.
                snapTo(nearestIndex(x), x);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Slides the thumb from where it was released to the step, then reports a changed index.
     */
    private void snapTo(int index, float fromX) {
        // Compared before currentIndex is overwritten, so a release on the same step does not call
        // the listener.
        boolean changed = index != currentIndex;
        currentIndex = index;
        thumbX = stepX(index);
        // The drawn thumb starts where the finger let go, e.g. a release at 140 with the step at
        // 120 gives an offset of 20, which the animator brings down to 0.
        animationOffset = fromX - thumbX;
        ValueAnimator animator = ValueAnimator.ofFloat(animationOffset, 0f);
        animator.setDuration(SNAP_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationOffset = (Float) animation.getAnimatedValue();
                invalidateSlider();
            }
        });
        animator.addListener(new RangeSliderAnimListener(this));
        animator.start();
        // The listener is called right after the animation starts, not when it ends.
        if (changed && listener != null) {
            listener.onIndexChanged(index);
        }
    }
}
