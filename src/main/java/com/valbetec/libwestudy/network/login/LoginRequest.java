package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.AccountInfoListener;

/**
 * Field holder that adds credentials and an AccountInfoListener to the inherited account field.
 */
class LoginRequest extends BaseRequest {
    public AccountInfoListener callback;
    public int loginType;
    public String openId;
    public String accessToken;
    public String refreshToken;
    public String unionId;
}
