/*
 * Sets a cached icon bitmap on the given ImageView. ImageLoader.loadIcon posts it through
 * TaskExecutor.post when the cache still holds the icon.
 */
package com.valbetec.westudy.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * @describe 显示图标
 */

final class IconApplyRunnable implements Runnable {
    final ImageView imageView;
    final Bitmap bitmap;

    IconApplyRunnable(ImageView imageView, Bitmap bitmap) {
        super();
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.imageView.setImageBitmap(this.bitmap);
    }
}
