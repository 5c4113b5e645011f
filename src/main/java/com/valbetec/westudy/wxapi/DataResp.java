/*
 * Serializable holder for the fields of an access-token response: access token, lifetime, refresh
 * token, openid, scope and unionid. It sits on top of the error code and message kept by
 * DataRespBase. Callers fill it through setters. toString puts the base error text first, so one
 * log line shows both parts.
 */
package com.valbetec.westudy.wxapi;

import java.io.Serializable;

public class DataResp extends DataRespBase implements Serializable {
    private String mAccessToken;
    private long mExpiresIn;
    private String mRefreshToken;
    private String mOpenid;
    /**
     * No getter or setter in this class touches this field; toString is the only member here that
     * reads it.
     */
    private String mScope;
    private String mUnionid;

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public long getExpiresIn() {
        return mExpiresIn;
    }

    public void setExpiresIn(long mExpiresIn) {
        this.mExpiresIn = mExpiresIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String mRefreshToken) {
        this.mRefreshToken = mRefreshToken;
    }

    public String getOpenid() {
        return mOpenid;
    }

    public void setOpenid(String mOpenid) {
        this.mOpenid = mOpenid;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String mUnionid) {
        this.mUnionid = mUnionid;
    }

    @Override
    public String toString() {
        return super.toString() + ", mAccessToken = " + mAccessToken
                + ", mExpiresIn = " + mExpiresIn
                + ", mRefreshToken = " + mRefreshToken
                + ", mOpenid = " + mOpenid
                + ", mScope = " + mScope
                + ", mUnionid = " + mUnionid;
    }
}
