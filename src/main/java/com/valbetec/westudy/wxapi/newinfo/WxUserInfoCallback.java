package com.valbetec.westudy.wxapi.newinfo;

public interface WxUserInfoCallback {
    /**
     * null when the web API could not be reached or answered something unreadable.
     */
    void onUserInfo(DataUserInfoNew userInfo);
}
