package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.AccountInfoListener;

/**
 * Field holder that adds credentials and an AccountInfoListener to the inherited account field.
 */
class PasswordLoginRequest extends BaseRequest {
    public AccountInfoListener callback;
    public int requestType;
    public String account2;
    public String loginKey;
    public String sessionKey;
    public String password;
}
