/*
 * Builds a thumbnail and shares a web page to the timeline through WxShareHelper. One picture URL
 * is picked from the list; an empty pick uses the launcher icon, and otherwise Picasso loads the
 * URL as a 100 by 100 center-cropped bitmap. Any other failure is logged under this class's tag
 * instead of being thrown.
 */
package com.valbetec.westudy.main.ui.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;

import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.WxShareHelper;
import com.squareup.picasso.Picasso;

class WxShareAltRunnable implements Runnable {
    final WebDetailPage page;
    final String[] urls;
    final String title;
    final String description;
    final String url;

    WxShareAltRunnable(WebDetailPage instance, String[] picUrls, String shareTitle, String shareDescription, String shareUrl) {
        this.page = instance;
        this.urls = picUrls;
        this.title = shareTitle;
        this.description = shareDescription;
        this.url = shareUrl;
    }

    public void run() {
        try {
            // A null list is passed with a count of 0 instead of having its length read.
            String picUrl = WxShareHelper.getInstance().pickDescription(this.urls, this.urls != null ? this.urls.length : 0);
            Bitmap bitmap;
            try {
                // Picasso's get() loads synchronously and throws on the main thread, so this
                // runnable must run on a worker thread.
                bitmap = TextUtils.isEmpty(picUrl) ? BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), R.mipmap.ic_launcher) : Picasso.with(this.page.getContext()).load(picUrl).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).resize(100, 100).centerCrop().get();
            } catch (IOException e) {
                // A failed download falls back to the launcher icon, as an empty URL does.
                bitmap = BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), R.mipmap.ic_launcher);
            }
            WxShareHelper.getInstance().shareToTimeline(this.title, this.description, this.url, bitmap, false);
        } catch (Throwable e) {
            Logger.error("WxShareAltRunnable", e);
        }

    }
}
