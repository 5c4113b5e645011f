/*
 * Pending login request that holds its result callback, source intent and start time.
 */
package com.valbetec.libwestudy.network.login;

import android.content.Intent;

class LoginTask extends RequestBase {
    public ResultCallback callback;
    public Intent intent;
    public long startTime;

    LoginTask() {
    }
}
