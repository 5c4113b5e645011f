/*
 * Lazily created singleton wrapping an IWXAPI registered with the shared app id. It sends webpage
 * or image messages to a chat session or to the timeline. The public share methods first check
 * that the client is installed and recent enough. They then build a SendMessageToWX request whose
 * thumbnail is PNG-compressed and shrunk until it is under 32768 bytes. The async variants start
 * ShareToSessionTask or ShareToTimelineTask on a new thread to load a thumbnail, and those tasks
 * call back into this same singleton. A separate method shares a link to QQ through the Tencent
 * SDK.
 */
package com.valbetec.westudy.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libdata.studyengine.utils.UrlUtils;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;

public class WxShareHelper {
    private static WxShareHelper instance = null;

    private IWXAPI api;

    private WxShareHelper() {
        String appId = WXEntryActivity.appId;
        // Uses the application context, so the singleton does not hold on to any activity.
        api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), appId);
        registerApp(appId);
    }

    public static WxShareHelper getInstance() {
        // Double-checked locking. The local copy avoids a second field read on the fast path. The
        // check inside the lock stops two threads from both constructing an instance.
        WxShareHelper localWxHelper = instance;
        if (localWxHelper == null) {
            synchronized (WxShareHelper.class) {
                localWxHelper = instance;
                if (localWxHelper == null) {
                    instance = localWxHelper = new WxShareHelper();
                }
            }
        }
        return localWxHelper;
    }

    public void shareToTimeline(String title, String description, String url, Bitmap thumb, boolean asImage) {
        // Timeline sharing also needs isTimelineSupported. Any failed check shows a not-supported
        // toast instead of sending.
        if (!isWxAppInstalled() || !isWxAppSupportApi() || !isTimelineSupported()) {
            Toaster.showText(ResourcesWrapper.getInstance().getText(StringIdRes.wx_share_not_supported));
        } else {
            if (!asImage) {
                // A null title, description or url drops the share without any message.
                if (title != null && description != null && url != null) {
                    sendWebpage(title, description, url, thumb, ResourcesWrapper.getInstance().getString(StringIdRes.app_name), true);
                }
            } else {
                // In image mode thumb is the image itself, so it must be a live bitmap. sendImage
                // scales it and then recycles it, so the caller must not draw it afterwards.
                sendImage(thumb, ResourcesWrapper.getInstance().getString(StringIdRes.app_name), true);
            }
        }
    }

    public void shareToSession(String title, String description, String url, Bitmap thumb, boolean asImage) {
        // Same flow as shareToTimeline but for a chat session, which skips the timeline support
        // check.
        if (!isWxAppInstalled() || !isWxAppSupportApi()) {
            Toaster.showText(ResourcesWrapper.getInstance().getText(StringIdRes.wx_share_not_supported));
        } else {
            if (!asImage) {
                if (title != null && description != null && url != null) {
                    sendWebpage(title, description, url, thumb, ResourcesWrapper.getInstance().getString(StringIdRes.app_name), false);
                }
            } else {
                sendImage(thumb, ResourcesWrapper.getInstance().getString(StringIdRes.app_name), false);
            }
        }
    }

    /**
     * The app name serves as the transaction string, so every request from this class carries the
     * same transaction.
     */
    private void sendWebpage(String title, String description, String url, Bitmap thumb, String transaction, boolean timeline) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        WXWebpageObject obj = new WXWebpageObject();
        obj.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(obj);
        msg.title = title;
        msg.description = description;
        // A null thumb yields an empty byte array rather than null.
        msg.thumbData = toThumbData(thumb);
        req.transaction = transaction;
        req.message = msg;
        if (timeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // The stat event is reported only when the SDK accepted the request, with the url and the
        // numeric scene as its values.
        if (api.sendReq(req)) {
            StatEventReporter.report(393063, new String[]{url, String.valueOf(req.scene)});
        }
    }

    private void sendImage(Bitmap imgSrc, String transaction, boolean timeline) {
        WXImageObject object = new WXImageObject(imgSrc);

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = object;

        // 设置缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(imgSrc, 150, 500, true);
        // Recycled once the 150 by 500 thumbnail exists. The bitmap passed in by the caller is
        // unusable after this.
        imgSrc.recycle();
        message.thumbData = toThumbData(thumb);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = message;

        if (timeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        // 调用api接口，发送数据到微信
        if (api.sendReq(req)) {
            // These toasts only say whether the SDK accepted the request. The user's final outcome
            // arrives later in WXEntryActivity.onResp.
            Toaster.showText("success");
        } else {
            Toaster.showText("failed");
        }
    }

    public boolean isWxAppInstalled() {
        return api.isWXAppInstalled();
    }

    private boolean isWxAppSupportApi() {
        // Compares the API level reported by the installed client with the SDK's minimum constant.
        return api.getWXAppSupportAPI() >= Build.MIN_SDK_INT;
    }

    private boolean registerApp(String appId) {
        return api.registerApp(appId);
    }

    private boolean isTimelineSupported() {
        return api.getWXAppSupportAPI() >= 553779201;
    }

    /**
     * The arguments act as target pixel sizes, not ratios, because postScale divides them by the
     * current size. For example, a 360x200 origin with 180.0 and 100.0 scales by 0.5 both ways and
     * returns a 180x100 bitmap.
     */
    private static Bitmap scaleBitmap(Bitmap origin, double ratioWidth, double ratioHeight) {
        float scaleWidth = (float) ratioWidth;
        float scaleHeight = (float) ratioHeight;

        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth / width, scaleHeight / height);

        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    private static byte[] compressToBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 does not shrink the output. Only a smaller pixel count
        // does, which is why toThumbData rescales.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    private static byte[] toThumbData(Bitmap thumb) {
        byte[] ret;
        if (thumb == null) {
            ret = new byte[0];
        } else {
            ret = compressToBytes(thumb);

            // Only thumbnails of 32768 bytes or more are rescaled. Smaller ones are returned as
            // first compressed.
            if (ret.length >= 32768.0) {
                final int outputMaxLen = 32768;
                Bitmap scaled = thumb;
                int width = thumb.getWidth();
                int height = thumb.getHeight();
                int longest = width > height ? width : height;
                // The first target fits the longest side to 180 pixels. A 720x400 thumb gives
                // scale 4.0 and a target of 180x100.
                double scale = longest / 180.0;
                double targetWidth = width / scale;
                double targetHeight = height / scale;
                // 逐步缩小，直到缩略图数据小于上限
                while (true) {
                    // Each pass scales the previous result to the current absolute target size.
                    scaled = scaleBitmap(scaled, targetWidth, targetHeight);

                    // Recycles the bitmap just scaled from. On the first pass that is the caller's
                    // thumb, so an oversized bitmap passed here must not be reused by the caller.
                    if (thumb != null && !thumb.isRecycled()) {
                        thumb.recycle();
                    }

                    if (scaled == null) {
                        break;
                    } else {
                        thumb = scaled;
                        ret = compressToBytes(thumb);
                        if (ret.length < outputMaxLen) {
                            break;
                        } else {
                            // Each retry shrinks both targets by 10 percent: 180x100 becomes
                            // 162x90, then about 146x81.
                            targetWidth = targetWidth * 0.9;
                            targetHeight = targetHeight * 0.9;
                        }
                    }
                }
            }
        }

        return ret;
    }

    public void shareWebpageToSessionAsync(final String title, final String description, final String url, final String[] imgUrlCandidates) {
        // Returns at once. The thumbnail load and the send run later on a new thread started for
        // each call.
        new Thread(new ShareToSessionTask(this, imgUrlCandidates, title, description, url)).start();
    }

    public void shareWebpageToTimelineAsync(final String title, final String description, final String url, final String[] imgUrlCandidates) {
        new Thread(new ShareToTimelineTask(this, imgUrlCandidates, title, description, url)).start();
    }

    /**
     * 按候选数量挑选作为分享缩略图的图片url
     */
    public String pickDescription(final String[] imgUrlCandidates, final int randomSeed) {
        String desc = "";
        // randomSeed acts as a count. Two or more picks index 1, one picks index 0, and zero or
        // less gives the empty string. The array must hold at least that many entries.
        if (randomSeed >= 2) {
            desc = imgUrlCandidates[1];
        } else if (randomSeed > 0) {
            desc = imgUrlCandidates[0];
        }

        return desc;
    }

    /**
     * 分享到QQ
     *
     * @param activity    页面Activity
     * @param title       分享标题
     * @param targetUrl   分享网址
     * @param description 描述
     * @param imageUrl    分享图标网址
     */
    public void shareToQQ2(Activity activity, String title, String targetUrl, String description, String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);

        bundle.putString("title", title);

        bundle.putString("summary", description);
        bundle.putString("targetUrl", targetUrl);
        //分享图标网址，仅接受http网址
        if (imageUrl != null && UrlUtils.isHttpUrl(imageUrl)) {
            bundle.putString("imageUrl", imageUrl);
        }
        bundle.putString("appName", ResourcesWrapper.getInstance().getString(StringIdRes.app_name));

        final String QQ_APP_ID = "YOUR_QQ_APP_ID";
        // A new Tencent instance is created on every call. The null listener means the share
        // result is not observed here.
        Tencent mTencent = Tencent.createInstance(QQ_APP_ID, ServiceLauncher.getContext().getApplicationContext());
        mTencent.shareToQQ(activity, bundle, null);
    }
}
