/*
 * Receives the QQ auth result from LoginManager.onActivityResult and starts a DataQueryTask with
 * the token, whatever the code.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libwestudy.network.valmetro.login.AuthResultCallback;

class LoginRouteCallback implements AuthResultCallback {

    final LoginManager manager;

    LoginRouteCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int code, String token, int extra) {
        (new DataQueryTask(this, token)).start();
    }

}
