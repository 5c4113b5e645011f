/*
 * Builds a new ARGB bitmap of the same size and paints the source into it through a clamped bitmap
 * shader, limited to a rounded-rectangle path, so pixels outside the path stay transparent. When a
 * different bitmap is returned, the source is recycled. The key string carries all five values, so
 * Picasso's cache keeps results for different corner settings apart.
 */
package com.valbetec.westudy.main.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds each corner with its own radius in pixels (top left, top right,
 * bottom right, bottom left) and leaves margin pixels transparent around the picture.
 */
public class RoundedCornersTransform implements Transformation {
    private final int topLeft;
    private final int topRight;
    private final int bottomRight;
    private final int bottomLeft;
    private final int margin;

    public RoundedCornersTransform(int topLeft, int topRight, int bottomRight, int bottomLeft, int margin) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // The rectangle is inset by margin on every side; for example, a 100x80 source with margin
        // 4 draws from 4,4 to 96,76.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        // Path takes an x and a y radius for each corner, clockwise from top left, so repeating
        // each value gives circular corners.
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);

        new Canvas(output).drawPath(path, paint);
        // Picasso expects a transformation to recycle its input whenever it returns a different
        // bitmap.
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Any change to a radius or the margin yields a new key, so a cached result is never
        // reused for other settings.
        return "rounded(" + topLeft + "," + topRight + "," + bottomRight + "," + bottomLeft + "," + margin + ")";
    }
}
