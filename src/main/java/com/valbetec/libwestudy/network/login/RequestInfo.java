package com.valbetec.libwestudy.network.login;

/**
 * Extends the base request fields with account, ticket, expiry, profile, open and union ids,
 * access and refresh tokens, and an attempt counter.
 */
public class RequestInfo extends RequestParams {
    public int attemptCount;
    public String account;
    public String normalQQ;
    public String ticketValue;
    public String ticketValueAlt;
    public long expireTime;
    public String nick;
    public String imgUrl;
    public String openId;
    public String unionId;
    public String accessToken;
    public String refreshToken;
    public String wxOpenId;
    public String wxUniId;
}
