/*
 * Runnable that builds a chat-session webpage share off the calling thread. It picks a thumbnail
 * URL from the candidates and loads it through Picasso, resized to 100 by 100 and center-cropped.
 * It then passes the bitmap to WxShareHelper.shareToSession. If no URL is picked, or the load
 * throws IOException, the launcher icon is decoded instead. Both the URL pick and the send go
 * through the WxShareHelper.getInstance singleton.
 */
package com.valbetec.westudy.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.DrawableIdRes;
import com.squareup.picasso.Picasso;

class ShareToSessionTask implements Runnable {
    ShareToSessionTask(WxShareHelper owner, String[] imgUrlCandidates, String title, String description, String url) {
                this.owner = owner;
                this.candidates = imgUrlCandidates;
                this.title = title;
                this.description = description;
                this.url = url;
            }

            final WxShareHelper owner;

            final String[] candidates;

            final String title;

            final String description;

            final String url;

            @Override
            public void run() {
                // A failed download falls back to the launcher icon; any other failure ends the
                // task silently, so no share happens.
                try {
                    // The candidate count is passed as the seed. With two or more URLs the second
                    // is used, with one URL the first. With a null or empty array the result is
                    // the empty string, which leads to the launcher icon.
                    final String imgUrl = WxShareHelper.getInstance().pickDescription(candidates, candidates != null ? candidates.length : 0);
                    Bitmap btpMap = null;
                    if (TextUtils.isEmpty(imgUrl)) {
                        btpMap = BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), DrawableIdRes.ic_launcher);
                    } else {
                        try {
                            // get() loads synchronously, and Picasso refuses it on the main
                            // thread, which is why this work runs in its own thread.
                            btpMap = Picasso.with(ServiceLauncher.getContext())
                                    .load(imgUrl)
                                    .placeholder(DrawableIdRes.ic_launcher)
                                    .error(DrawableIdRes.ic_launcher)
                                    .resize(100, 100)
                                    .centerCrop()
                                    .get();
                        } catch (IOException e) {
                            btpMap = BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), DrawableIdRes.ic_launcher);
                        }
                    }

                    // asImage is false, so a webpage message is sent. shareToSession does nothing
                    // when title, description or url is null.
                    WxShareHelper.getInstance().shareToSession(title, description, url, btpMap, false);

                } catch (Throwable t) {
                }
            }
        }
