// Stand-in for the QQ Connect SDK's QQToken: the session values (open id, access token, lifetime) kept by Tencent.
package com.tencent.connect.auth;

public class QQToken {
    private final String openId;
    private final String accessToken;
    private final long expiresIn;

    public QQToken(String appId, String openId, String accessToken, long expiresIn) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * The token's lifetime in seconds, as set with Tencent.setAccessToken.
     */
    public long getExpireTimeInSecond() {
        return expiresIn;
    }
}
