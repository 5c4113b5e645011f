package com.valbetec.westudy.wxapi.newinfo;

import com.valbetec.westudy.wxapi.WxApiUrls;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Turns a WeChat auth code into the user's info through the WeChat web API (WxApiUrls): the code
 * for an access token and open id, then those for nickname and head picture.
 */
public class WxUserInfoFetcher {

    /**
     * Runs on its own thread; the callback is called there, once.
     */
    public static void fetch(String code, WxUserInfoCallback callback) {
        new Thread(new FetchTask(code, callback)).start();
    }

    /**
     * null on any network or parse failure. A WeChat error (errcode) ends the exchange early, with
     * the errcode as login state.
     */
    static DataUserInfoNew fetchNow(String code) {
        try {
            JSONObject token = new JSONObject(httpGet(WxApiUrls.buildAccessTokenUrl(code)));
            DataUserInfoNew info = new DataUserInfoNew();
            int errcode = token.optInt("errcode", 0);
            if (errcode != 0) {
                info.loginState = errcode;
                return info;
            }
            info.accessToken = token.getString("access_token");
            info.refreshToken = token.optString("refresh_token");
            info.wxOpenId = token.getString("openid");
            info.wxUniId = token.optString("unionid");
            JSONObject user = new JSONObject(httpGet(WxApiUrls.buildUserInfoUrl(info.accessToken, info.wxOpenId)));
            errcode = user.optInt("errcode", 0);
            info.loginState = errcode;
            if (errcode == 0) {
                info.nickName = user.optString("nickname");
                info.headPic = user.optString("headimgurl");
                String unionId = user.optString("unionid");
                if (unionId.length() > 0) {
                    info.wxUniId = unionId;
                }
            }
            return info;
        } catch (Throwable e) {
            return null;
        }
    }

    static String httpGet(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = null;
        try {
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("http " + conn.getResponseCode());
            }
            in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            if (in != null) {
                in.close();
            }
            conn.disconnect();
        }
    }

    static class FetchTask implements Runnable {
        final String code;
        final WxUserInfoCallback callback;

        FetchTask(String code, WxUserInfoCallback callback) {
            this.code = code;
            this.callback = callback;
        }

        @Override
        public void run() {
            DataUserInfoNew info = fetchNow(code);
            if (callback != null) {
                callback.onUserInfo(info);
            }
        }
    }
}
