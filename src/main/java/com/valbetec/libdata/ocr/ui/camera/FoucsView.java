/*
 * Square marker view whose side is one third of the screen width, read once when the view is
 * built. Measuring ignores the parent's specs and sets both dimensions to that size, also deriving
 * a center and a radius. The constructor prepares an anti-aliased 4 px stroke paint.
 */
package com.valbetec.libdata.ocr.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.solviren.common.utils.system.ScreenUtil;

public class FoucsView extends View {

    private int innerRadius;
    private int centerY;
    private int centerX;
    private int size = ScreenUtil.getScreenWidth() / 3;
    private Paint paint = new Paint();

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoucsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xEE16AE16);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = (int) (size / 2.0);
        centerY = (int) (size / 2.0);
        // Example: a 1080 px wide screen gives size 360, center 180 and radius 178. The 2 px inset
        // equals half the 4 px stroke, so a circle of this radius stays inside the bounds.
        innerRadius = (int) (size / 2.0) - 2;
        // Replaces whatever super.onMeasure chose, so layout width and height attributes have no
        // effect on this view.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
