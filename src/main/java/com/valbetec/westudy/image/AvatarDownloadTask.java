/*
 * Background task that fetches an avatar URL with Picasso and rounds its corners. It stores the
 * result in ImageLoader's cache and posts it to the ImageView through AvatarApplyRunnable. It then
 * writes the bitmap as a PNG to the given file, so the next loadAvatar call can read it from disk.
 */
package com.valbetec.westudy.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.solviren.common.app.MyApplication;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.thread.TaskRunner;
import com.valbetec.westudy.main.ui.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * @describe 显示图片
 */

final class AvatarDownloadTask extends TaskRunner {
    final String url;
    final ImageView imageView;
    final File file;

    AvatarDownloadTask(String url, ImageView imageView, File file) {
        super();
        this.url = url;
        this.imageView = imageView;
        this.file = file;
    }

    @Override
    public void run() {
        BufferedOutputStream bos = null;
        try {
            // Picasso's get() blocks, so it runs on this task's thread. Any exception here or
            // during the file write is swallowed, and a failure before the post leaves the view
            // unchanged.
            Bitmap b = Picasso
                    .with(MyApplication.getAppContext())
                    .load(url)
                    .transform(new RoundedCornersTransform(50, 50, 50, 50, 0))
                    .get();
            // Replaces the whole cache with a new map, so afterwards only this URL is cached.
            ImageLoader.bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
            ImageLoader.bitmapCache.put(url, new SoftReference<Bitmap>(b));
            TaskExecutor.post(new AvatarApplyRunnable(this, b));


            // The file is written after the post, so the image can appear before the disk copy
            // exists.
            bos = new BufferedOutputStream(new FileOutputStream(file));
            b.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (Throwable t) {
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (Throwable t) {
            }
        }
    }

}
