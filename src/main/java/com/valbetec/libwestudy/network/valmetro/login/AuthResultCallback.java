package com.valbetec.libwestudy.network.valmetro.login;

import com.valbetec.libwestudy.network.login.ResultCallback;

/**
 * ResultCallback under the name the login route uses: onResult(code, token, extra).
 */
public interface AuthResultCallback extends ResultCallback {
}
