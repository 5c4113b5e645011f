/*
 * Runnable that builds a 100x100 thumbnail and shares a link, title and summary through
 * WxShareHelper.shareToTimeline. The cover URL comes from pickDescription over the image URLs;
 * when that result is empty, the launcher icon is decoded instead. Picasso's get() call blocks, so
 * the task has to run off the main thread.
 */
package com.valbetec.westudy.main.ui.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.squareup.picasso.Picasso;

class ShareImageTask implements Runnable {
    final BaseBrowsePage host;
    final String[] imageUrls;
    final String title;
    final String summary;
    final String link;

    ShareImageTask(BaseBrowsePage page, String[] urls, String title,
                   String summary, String link) {
        this.host = page;
        imageUrls = urls;
        this.title = title;
        this.summary = summary;
        this.link = link;
    }

    @Override
    public void run() {
        try {
            // A null array is passed along with a count of 0.
            int count = imageUrls != null ? imageUrls.length : 0;
            String cover = com.valbetec.westudy.wxapi.WxShareHelper
                    .getInstance().pickDescription(imageUrls, count);
            Bitmap imgBitmap;
            if (TextUtils.isEmpty(cover)) {
                imgBitmap = BitmapFactory.decodeResource(
                        ResourcesWrapper.getInstance(), R.mipmap.ic_launcher);
            } else {
                // Picasso's get() loads synchronously and throws if called on the main thread, so
                // run must execute on a worker thread.
                imgBitmap = Picasso.with(MyApplication.getAppContext())
                        .load(cover)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .resize(100, 100).centerCrop().get();
            }
            // Any failure, including a failed image download, is caught and dropped, so nothing is
            // shared and nothing is reported.
            com.valbetec.westudy.wxapi.WxShareHelper.getInstance()
                    .shareToTimeline(title, summary, link, imgBitmap, false);
        } catch (Throwable ignored) {
        }
    }
}
