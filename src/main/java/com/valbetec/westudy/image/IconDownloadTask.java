/*
 * Background task that fetches an icon URL with Picasso, applying no transform. It stores the
 * result in ImageLoader's cache, posts it to the ImageView through IconApplyTask, and writes it as
 * a PNG to the file that loadIcon checks next time.
 */
package com.valbetec.westudy.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.solviren.common.app.MyApplication;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.thread.TaskRunner;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * @describe 显示图标
 */

final class IconDownloadTask extends TaskRunner {
    final String url;
    final ImageView imageView;
    final File file;

    IconDownloadTask(String url, ImageView imageView, File file) {
        super();
        this.url = url;
        this.imageView = imageView;
        this.file = file;
    }

    @Override
    public void run() {
        BufferedOutputStream bos = null;
        try {
            // get() blocks on this task's thread. Any exception is swallowed, and a failed
            // download leaves the view unchanged and opens no file.
            Bitmap b = Picasso
                    .with(MyApplication.getAppContext())
                    .load(url)
                    .get();
            // A fresh map replaces the old one, so afterwards only this icon is cached.
            ImageLoader.bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
            ImageLoader.bitmapCache.put(url, new SoftReference<Bitmap>(b));
            TaskExecutor.post(new IconApplyTask(this, b));

            // The PNG is written after the post, so the icon can be visible before the file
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
