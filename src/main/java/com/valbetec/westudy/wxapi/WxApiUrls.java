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

    protected static final String wxSecret = XxteaCryptor.decrypt("028FB4244076A04639CA9D607A401D3D0002C5651CFC29A429EFB2BF4ABA5D17632BCCDB");

    /**
     * 获取用户个人信息的地址
     */
    public static final String buildUserInfoUrl(String access_token, String openid) {
        // The values are appended as given, without URL encoding, so callers must pass url-safe
        // strings.
        StringBuffer sb = new StringBuffer();
        sb.append("https://api.weixin.qq.com/sns/userinfo?");
        sb.append("access_token=" + access_token);
        sb.append("&");
        sb.append("openid=" + openid);
        return sb.toString();
    }
}
