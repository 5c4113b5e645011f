/*
 * Paints a guide animation over its children: five channel icons that appear and drift, the
 * launcher logo, and the app name with a slogan that fades in. Geometry is derived in
 * onSizeChanged, and the first onLayout starts introAnimator. Its GuideUpdateListener feeds icon
 * alpha, and its GuideEndListener then starts waveAnimator, which moves the icons through
 * GuideWaveListener. The listener classes share state through package-private fields such as
 * icons, iconsVisible and the animators, and detaching cancels all three animators so the sequence
 * restarts on the next layout.
 */
package com.valbetec.westudy.main.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导动画：渠道图标缩放、LOGO移动、文字渐现
 */
public class GuideAnimView extends RelativeLayout {
    public GuideAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimators();
    }

    public GuideAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float viewWidth;
    private float viewHeight;
    /**
     * 分享渠道icon
     */
    private static final int[] iconResIds = {
            R.drawable.zl_icon_weixin,
            R.drawable.zl_icon_zhihu,
            R.drawable.zl_icon_toutiao,
            R.drawable.zl_icon_jike,
            R.drawable.zl_icon_wangyi
    };

    private Paint textPaint;
    /**
     * Resolved once at class initialization through the ResourcesWrapper singleton, so it must be
     * ready before this class is first used, and a later locale change is not picked up.
     */
    private static final String appName = ResourcesWrapper.getInstance().getString(R.string.app_name);
    private static final String slogan = ResourcesWrapper.getInstance().getString(R.string.guide_own_your_library);
    /**
     * Given in dp and multiplied by density in initAnimators; iconRadius is handled the same way.
     */
    private float logoSize = 60;                  // Logo尺寸
    float iconRadius = 50;
    float centerX;
    float logoBaseY;
    /**
     * With five icons this is 1 / (1 + 0.2 × 4) = 1/1.8 ≈ 0.556; buildIcons multiplies it by index
     * × 0.2 to get each icon's stagger offset.
     */
    float stepFactor;

    List<GuideAnimItem> icons;

    private Drawable logoDrawable;

    private ValueAnimator introAnimator;
    ValueAnimator waveAnimator;
    ValueAnimator pulseAnimator;

    private float density;
    OnAnimFinishListener listener;

    View contentView;

    private boolean started = false;

    private void initAnimators() {
        icons = new ArrayList<GuideAnimItem>();
        density = ResourcesWrapper.getInstance().getDisplayMetrics().density;
        iconRadius *= density;
        logoSize *= density;
        logoDrawable = ResourcesWrapper.getInstance().getDrawable(R.mipmap.ic_launcher);
        // Bounds are centred on the origin, so drawLogo only needs to translate to the logo's
        // centre point.
        logoDrawable.setBounds((int) (-logoSize / 2), (int) (-logoSize / 2), (int) (logoSize / 2), (int) (logoSize / 2));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        stepFactor = 1f / (1f + 0.2f * (GuideAnimView.iconResIds.length - 1));
        if (introAnimator == null) {
            introAnimator = ValueAnimator.ofFloat(0f, 1.0f);
            introAnimator.setDuration(800);
            introAnimator.setStartDelay(500);
            introAnimator.setInterpolator(new LinearInterpolator());
            introAnimator.addUpdateListener(new GuideUpdateListener(this));
            introAnimator.addListener(new GuideEndListener(this));
        }

        if (waveAnimator == null) {
            waveAnimator = ValueAnimator.ofFloat(0f, 1f);
            waveAnimator.setDuration(1200);
            waveAnimator.setStartDelay(500);
            waveAnimator.setInterpolator(new LinearInterpolator());
            waveAnimator.addUpdateListener(new GuideWaveListener(this));
            waveAnimator.addListener(new GuideAnimLoopListener(this));
        }

        if (pulseAnimator == null) {
            pulseAnimator = ValueAnimator.ofFloat(0f, 2f);
            pulseAnimator.setDuration(1500);
            pulseAnimator.setStartDelay(200);
            pulseAnimator.setInterpolator(new LinearInterpolator());
            pulseAnimator.addUpdateListener(new GuideAnimUpdateListener(this));
            pulseAnimator.addListener(new GuideAnimResetListener(this));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = findViewById(R.id.guide_content);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        centerX = w * 0.5f;
        logoBaseY = h * 0.7f;
        // E.g. h = 1000 gives a base of 700 and a travel of 300, so a logoOffset equal to
        // logoTravel lifts the logo to 40% of the height.
        logoTravel = logoBaseY - h * 0.4f;
        // Icon positions are fractions of the size, so the list is rebuilt on every size change,
        // discarding the old items and their state.
        buildIcons();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!started) {
            started = true;
            // onSizeChanged runs before the first layout, so the icons exist when the intro's
            // updates start.
            introAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Lets the intro run again from the next layout if the view is attached again.
        started = false;
        introAnimator.cancel();
        waveAnimator.cancel();
        pulseAnimator.cancel();
    }

    /**
     * When false, drawIcons skips the icons, and the intro and wave listeners stop updating them.
     */
    boolean iconsVisible = true;

    private void buildIcons() {
        icons.clear();
        float vs = -this.viewHeight * 0.05f;
        // The stagger offset grows with the index: 0 here, then about 0.111, 0.222, 0.333 and
        // 0.444.
        GuideAnimItem item0 = new GuideAnimItem(this, ResourcesWrapper.getInstance().getDrawable(GuideAnimView.iconResIds[0]), viewWidth * 0.25f, viewHeight * 0.5f + vs, stepFactor * (0f) * .2f);
        icons.add(item0);

        GuideAnimItem item1 = new GuideAnimItem(this, ResourcesWrapper.getInstance().getDrawable(GuideAnimView.iconResIds[1]), viewWidth * 0.4f, viewHeight * 0.25f + vs, stepFactor * (1f) * .2f);
        icons.add(item1);

        GuideAnimItem item2 = new GuideAnimItem(this, ResourcesWrapper.getInstance().getDrawable(GuideAnimView.iconResIds[2]), viewWidth * 0.55f, viewHeight * 0.3f + vs, stepFactor * (2f) * .2f);
        icons.add(item2);

        GuideAnimItem item3 = new GuideAnimItem(this, ResourcesWrapper.getInstance().getDrawable(GuideAnimView.iconResIds[3]), viewWidth * 0.8f, viewHeight * 0.41f + vs, stepFactor * (3.f) * .2f);
        icons.add(item3);

        GuideAnimItem item4 = new GuideAnimItem(this, ResourcesWrapper.getInstance().getDrawable(GuideAnimView.iconResIds[4]), viewWidth * 0.55f, viewHeight * 0.55f + vs, stepFactor * (4f) * .2f);
        icons.add(item4);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then the icons, logo and text on top, in that order.
        super.dispatchDraw(canvas);
        //挨个画
        drawIcons(canvas);
        drawLogo(canvas);
        drawText(canvas);
    }

    float logoTravel = 0f;
    float logoOffset = 0f;
    float textAlpha = 0f;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void drawIcons(Canvas canvas) {
        if (!iconsVisible) {
            return;
        }
        for (GuideAnimItem item : icons) {
            if (item != null) {
                // alpha doubles as the scale factor about the translated origin, so an icon at 0
                // is skipped and grows as alpha rises.
                if (item.alpha > 0) {
                    int save = canvas.save();
                    canvas.translate(item.x, item.y);
                    canvas.scale(item.alpha, item.alpha, 0f, 0f);
                    item.drawable.draw(canvas);
                    canvas.restoreToCount(save);
                }
            }
        }
    }

    private void drawLogo(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(centerX, logoBaseY - logoOffset);
        logoDrawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    private void drawText(Canvas canvas) {
        if (textAlpha <= 0) {
            return;
        }

        textPaint.setColor(0xff4a4a4a);

        // setColor replaces the alpha channel, so alpha is reapplied after every colour change.
        textPaint.setAlpha((int) (textAlpha * 255));
        textPaint.setTextSize(20f * density);
        // With CENTER alignment, x is the horizontal centre; y is the baseline, at 51% of the
        // height for the name and 56% for the slogan.
        canvas.drawText(appName, viewWidth / 2f, viewHeight * 0.51f, textPaint);

        textPaint.setColor(0xffb8b8b8);
        textPaint.setAlpha((int) (textAlpha * 255));
        textPaint.setTextSize(16 * density);
        canvas.drawText(slogan, viewWidth / 2f, viewHeight * 0.56f, textPaint);
    }

    public void setIDealListener(OnAnimFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Computes t²(3t − 2), which is 0 at t = 0 and 1 at t = 1 but negative below t = 2/3, e.g.
     * −0.125 at t = 0.5.
     */
    float easeIn(float t) {
        return t * t * (-2 + 3 * t);
    }

    /**
     * Computes 1 + (3t − 1)(t − 1)², which is 0 at t = 0 and 1 at t = 1 but overshoots above 1 for
     * t > 1/3, e.g. 1.125 at t = 0.5.
     */
    float easeOut(float t) {
        return 1 + (2 + 3 * (-1 + t)) * (-1 + t) * (-1 + t);
    }
}
