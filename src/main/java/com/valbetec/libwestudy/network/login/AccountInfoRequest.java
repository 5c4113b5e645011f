/*
 * Request record that adds a LoginResultListener callback to the inherited account.
 */
package com.valbetec.libwestudy.network.login;

import com.valbetec.libwestudy.network.login.callback.LoginResultListener;

class AccountInfoRequest extends BaseRequest {
    public LoginResultListener callback;
}
