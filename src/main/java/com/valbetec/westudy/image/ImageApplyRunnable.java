/*
 * Sets a cached avatar bitmap on an ImageView. ImageLoader.loadAvatar posts it through
 * TaskExecutor.post when the soft reference in the cache still holds a bitmap.
 */
package com.valbetec.westudy.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * @describe 显示图片
 */

final class ImageApplyRunnable implements Runnable {
    final ImageView imageView;
    final Bitmap bitmap;

    ImageApplyRunnable(ImageView imageView, Bitmap bitmap) {
        super();
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.imageView.setImageBitmap(this.bitmap);
    }
}
