/*
 * Resizes a bitmap to exact target dimensions by scaling each axis separately with filtering. When
 * the target proportions differ from the source, the aspect ratio changes.
 */
package com.valbetec.libdata.ocr.ui.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapScaler {
    private static final String TAG = BitmapScaler.class.getSimpleName();
    public static int cachedWidth = 0;
    public static int cachedHeight = 0;

    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Float casts avoid integer division. Example: 400x200 to 200x200 scales x by 0.5 and y by
        // 1.0.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
