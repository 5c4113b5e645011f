// Stand-in for the QQ Connect SDK's Tencent entry point: keeps the session locally; sign-in and re-auth have no QQ service behind them and report an error to the listener; a share goes to the QQ app as its link.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    /** the error code the stand-in reports for every call that needs the QQ service */
    public static final int ERROR_UNAVAILABLE = -6;

    private final String appId;
    private final Context context;
    private String openId;
    private String accessToken;
    private long expiresIn;
    private long tokenTime;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /**
     * No QQ activity reports back to the stand-in, so no result is ever taken: returns false and
     * leaves the listener alone.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return accessToken != null && accessToken.length() > 0 && openId != null && openId.length() > 0
                && System.currentTimeMillis() < tokenTime + expiresIn * 1000L;
    }

    public void logout(Context ctx) {
        openId = null;
        accessToken = null;
        expiresIn = 0L;
        tokenTime = 0L;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return unavailable(listener, "login");
    }

    public int reAuth(Activity activity, String scope, IUiListener listener) {
        return unavailable(listener, "reAuth");
    }

    /**
     * Hands the share to the QQ app as its mqqapi link (title, summary, target and image url, app
     * name); with no activity or no QQ app to take it, the listener hears an error.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (activity == null || params == null) {
            unavailable(listener, "shareToQQ");
            return;
        }
        Uri.Builder link = Uri.parse("mqqapi://share/to_fri").buildUpon()
                .appendQueryParameter("share_id", appId)
                .appendQueryParameter("req_type", String.valueOf(params.getInt("req_type")));
        String[][] keys = {{"title", "title"}, {"summary", "description"}, {"targetUrl", "url"},
                {"imageUrl", "image_url"}, {"appName", "app_name"}};
        for (String[] key : keys) {
            if (params.getString(key[0]) != null) {
                link.appendQueryParameter(key[1], params.getString(key[0]));
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, link.build());
        intent.setPackage("com.tencent.mobileqq");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            unavailable(listener, "shareToQQ");
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * expiresIn is the token's lifetime in seconds, as decimal text.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds = 0L;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            seconds = 0L;
        }
        this.expiresIn = seconds;
        this.tokenTime = System.currentTimeMillis();
    }

    public QQToken getQQToken() {
        return new QQToken(appId, openId, accessToken, expiresIn);
    }

    private static int unavailable(IUiListener listener, String call) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ service not available", call));
        }
        return ERROR_UNAVAILABLE;
    }
}
