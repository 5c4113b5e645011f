/*
 * Sets an icon bitmap on the ImageView of the IconDownloadTask that created it, once that task
 * posts it through TaskExecutor.post.
 */
package com.valbetec.westudy.image;

import android.graphics.Bitmap;

/**
 * @describe 显示图标
 */

class IconApplyTask implements Runnable{
    final IconDownloadTask owner;
    final Bitmap bitmap;

    IconApplyTask(IconDownloadTask owner, Bitmap bitmap) {
        super();
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.owner.imageView.setImageBitmap(this.bitmap);
    }
}
