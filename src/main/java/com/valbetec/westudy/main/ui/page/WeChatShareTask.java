package com.valbetec.westudy.main.ui.page;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;

import com.solviren.common.utils.packages.Logger;
import com.squareup.picasso.Picasso;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.WxShareHelper;

/**
 * Runs on a worker thread: loads the thumbnail (the launcher icon when there is no image), then
 * shares the page to a WeChat chat.
 */
class WeChatShareTask implements Runnable {
    final BaseBrowsePage page;
    final String[] imageUrls;
    final String title;
    final String description;
    final String targetUrl;

    WeChatShareTask(BaseBrowsePage page, String[] imageUrls, String title, String description, String targetUrl) {
        this.page = page;
        this.imageUrls = imageUrls;
        this.title = title;
        this.description = description;
        this.targetUrl = targetUrl;
    }

    @Override
    public void run() {
        // A failed download falls back to the launcher icon; any other failure ends the task
        // without sharing.
        try {
            String imageUrl = WxShareHelper.getInstance().pickDescription(imageUrls, imageUrls != null ? imageUrls.length : 0);
            Bitmap thumb;
            if (TextUtils.isEmpty(imageUrl)) {
                thumb = BitmapFactory.decodeResource(page.getContext().getResources(), R.mipmap.ic_launcher);
            } else {
                try {
                    thumb = Picasso.with(page.getContext())
                            .load(imageUrl)
                            .resize(100, 100)
                            .centerCrop()
                            .get();
                } catch (IOException e) {
                    thumb = BitmapFactory.decodeResource(page.getContext().getResources(), R.mipmap.ic_launcher);
                }
            }
            WxShareHelper.getInstance().shareToSession(title, description, targetUrl, thumb, false);
        } catch (Throwable t) {
            Logger.error("WeChatShareTask", t);
        }
    }
}
