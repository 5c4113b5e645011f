package com.valbetec.westudy.wxapi.newinfo;

import java.io.Serializable;

/**
 * The logged-in user: account, login key and WeChat identity. Stored in u_i_n under getUserId,
 * the account id as text, and passed between processes as Serializable.
 */
public class DataUserInfoNew implements Serializable {
    private static final long serialVersionUID = 1L;

    long accountId;
    String loginKey;
    /** 0 or lower: the WeChat web API answered without error (its errcode). */
    int loginState;
    int loginType;
    String nickName;
    String headPic;
    String qqId;
    String wxOpenId;
    String wxUniId;
    String accessToken;
    String refreshToken;
    long registerTime;
    long expireTime;
    long lastSyncTime;

    public String getUserId() {
        return String.valueOf(accountId);
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWxUniId() {
        return wxUniId;
    }

    public void setWxUniId(String wxUniId) {
        this.wxUniId = wxUniId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }
}
