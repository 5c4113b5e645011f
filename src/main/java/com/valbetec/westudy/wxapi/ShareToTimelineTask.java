/*
 * Runnable that builds a timeline webpage share off the calling thread. It picks a thumbnail URL
 * from the candidates and loads it through Picasso at 100 by 100, center-cropped. If no URL is
 * picked, or the load throws any Exception, it uses the decoded launcher icon. The bitmap then
 * goes to WxShareHelper.shareToTimeline, which also checks that the installed client supports
 * timeline sharing.
 */
package com.valbetec.westudy.wxapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.DrawableIdRes;
import com.squareup.picasso.Picasso;

class ShareToTimelineTask implements Runnable {
            ShareToTimelineTask(WxShareHelper owner, String[] imgUrlCandidates, String title, String description, String url) {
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
                        try {
                            // The seed is the candidate count: two or more URLs pick index 1, one
                            // URL picks index 0. A null or empty array gives the empty string and
                            // so the launcher icon.
                            final String imgUrl = WxShareHelper.getInstance().pickDescription(candidates, candidates != null ? candidates.length : 0);
                            Bitmap btpMap = null;
                            if (TextUtils.isEmpty(imgUrl)) {
                                btpMap = BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), DrawableIdRes.ic_launcher);
                            } else {
                                try {
                                    // The synchronous get() must not run on the main thread, so
                                    // this task is started on a new thread by
                                    // shareWebpageToTimelineAsync.
                                    btpMap = Picasso.with(ServiceLauncher.getContext())
                                            .load(imgUrl)
                                            .placeholder(DrawableIdRes.ic_launcher)
                                            .error(DrawableIdRes.ic_launcher)
                                            .resize(100, 100)
                                            .centerCrop()
                                            .get();
                                } catch (Exception e) {
                                    // This catch covers any Exception from the load, not only
                                    // IOException, so a bad URL also falls back to the icon.
                                    btpMap = BitmapFactory.decodeResource(ResourcesWrapper.getInstance(), DrawableIdRes.ic_launcher);
                                }
                            }

                            // Sent as a webpage, so null title, description or url makes
                            // shareToTimeline skip the send without a toast.
                            WxShareHelper.getInstance().shareToTimeline(title, description, url, btpMap, false);

                        } catch (Throwable t) {
                        }
                    }
                }
