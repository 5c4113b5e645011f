/*
 * Builds the two web API URLs: one exchanges an authorization code for an access token, the other
 * fetches a user profile with a token and openid. The base address comes from a system property
 * read on every call, so a change applies to the next URL built. The app id and secret are
 * decrypted at class load and appended to the query as they are.
 */
package com.valbetec.westudy.wxapi;

import com.valbetec.libwestudy.platform.XxteaCryptor;

/**
 * 外部接口地址
 */
public class WxApiUrls {
    /**
     * 微信AppId
     */
    protected static final String appId = WXEntryActivity.appId;

    protected static final String wxSecret = XxteaCryptor.decrypt("028F207B524F65C1D94FD88B20512A5649CBBAD9A78F431F4EF3BFC48518E9805635ED10");

    /** system property naming the base URL of the WeChat web API */
    public static final String KEY_SERVER = "wx.api.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18650/wx";

    /**
     * Read on every call from the setting.
     */
    static String getApiBase() {
        // Falls back to DEFAULT_SERVER when the property is unset.
        return System.getProperty(KEY_SERVER, DEFAULT_SERVER);
    }

    /**
     * 用授权code换取access_token的地址
     */
    public static final String buildAccessTokenUrl(String code) {
        StringBuffer sb = new StringBuffer();
        // For base B and code C the result is
        // B/sns/oauth2/access_token?appid=…&secret=…&code=C&grant_type=authorization_code.
        sb.append(getApiBase() + "/sns/oauth2/access_token?");
        sb.append("appid=" + appId);
        sb.append("&");
        sb.append("secret=" + wxSecret);
        sb.append("&");
        sb.append("code=" + code);
        sb.append("&grant_type=authorization_code");
        return sb.toString();
    }

    /**
     * 获取用户个人信息的地址
     */
    public static final String buildUserInfoUrl(String access_token, String openid) {
        StringBuffer sb = new StringBuffer();
        // For token T and openid O the result is base/sns/userinfo?access_token=T&openid=O.
        sb.append(getApiBase() + "/sns/userinfo?");
        sb.append("access_token=" + access_token);
        sb.append("&");
        sb.append("openid=" + openid);
        return sb.toString();
    }
}
