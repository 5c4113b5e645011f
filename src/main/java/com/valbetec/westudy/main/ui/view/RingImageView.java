/*
 * Draws a pulsing dot: a translucent outer circle whose radius follows a value swinging between
 * 0.625 and 1 of half the width, beneath an inner circle of 3/8 the width. The animator runs from
 * construction, is cancelled on detach and is restarted on attach unless stopPulse has made the
 * stop permanent.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

public class RingImageView extends View {
    public RingImageView(Context context) {
        this(context, null, 0);
    }

    public RingImageView(Context context , AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingImageView(Context context , AttributeSet attrs , int def) {
        super(context, attrs, def);
        initPaints();
    }

    private Paint outerPaint;
    private Paint innerPaint;
    private ValueAnimator pulseAnimator;
    /**
     * Set once by stopPulse and never cleared, so onAttachedToWindow will not restart the pulse.
     */
    private boolean pulseStopped;

    private void initPaints() {
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(Color.parseColor("#4c82d776"));
        outerPaint.setStyle(Paint.Style.FILL);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.parseColor("#9982d776"));
        innerPaint.setStyle(Paint.Style.FILL);

        pulseAnimator = ValueAnimator.ofFloat(0.625f, 1.0f);
        // 无限循环，往返播放
        pulseAnimator.setRepeatCount(-1);
        pulseAnimator.setRepeatMode(2);
        pulseAnimator.addUpdateListener(new RingImageAnimListener(this));
        pulseAnimator.setDuration(2000);
        // Started before attachment; onAttachedToWindow skips restarting it while it is already
        // running.
        pulseAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!pulseStopped && !pulseAnimator.isRunning()) {
            pulseAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pulseAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if ((width == 0) || (height == 0))
            return;
        // Integer division happens before widening, e.g. width 101 gives 50.
        float centerX = width / 2;
        float centerY = getHeight() / 2;
        float radius = width / 2;
        // E.g. width 100: the outer radius moves between 31.25 and 50.
        canvas.drawCircle(centerX, centerY, ((Float) pulseAnimator.getAnimatedValue()) * radius, outerPaint);
        // Both coordinates use height/2, so this circle shares the outer circle's centre when
        // width equals height.
        canvas.drawCircle(height / 2, height / 2, width * 3 / 8.0f, innerPaint);
    }

    /**
     * Removing the update listeners means no further frames reach this view; GONE also frees its
     * layout space.
     */
    public void stopPulse() {
        pulseStopped = true;
        pulseAnimator.removeAllUpdateListeners();
        pulseAnimator.cancel();
        setVisibility(View.GONE);
    }
}
