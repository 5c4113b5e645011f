package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.BindResultListener;

/**
 * 绑定请求的参数
 */
public class BindContext {
    public int loginType;
    public String openId;
    public String unionId;
    public String accessToken;
    public String refreshToken;
    public String verifyString;
    public String source;
    public String account;
    public long conflictId;
    public BindResultListener listener;
}
