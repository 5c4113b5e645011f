package com.valbetec.libwestudy.network.login;

/**
 * Common request fields inherited by subclasses: app and device ids, nonce, signature, timestamp,
 * token and uin.
 */
public class RequestParams {
    public String appId;
    public String deviceId;
    public String nonce;
    public String signature;
    public long timestamp;
    public String token;
    public String uin;
}
