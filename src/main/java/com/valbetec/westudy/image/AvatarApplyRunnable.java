/*
 * Sets a downloaded avatar bitmap on the ImageView of the AvatarDownloadTask that created it. The
 * task hands it to TaskExecutor.post.
 */
package com.valbetec.westudy.image;

import android.graphics.Bitmap;

/**
 * @describe 显示图片
 */

class AvatarApplyRunnable implements Runnable{
    final AvatarDownloadTask owner;
    final Bitmap bitmap;

    AvatarApplyRunnable(AvatarDownloadTask owner, Bitmap bitmap) {
        super();
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        this.owner.imageView.setImageBitmap(this.bitmap);
    }
}
