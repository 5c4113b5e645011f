/*
 * Callback whose onError gets the code carried by ForceBindRunnable.
 */
package com.valbetec.libwestudy.network.login.callback;

public interface LoginResultListener {
    void onError(int i);
}
