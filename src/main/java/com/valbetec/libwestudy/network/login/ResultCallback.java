/*
 * Callback interface that delivers a result code, uin and flag.
 */
package com.valbetec.libwestudy.network.login;

public interface ResultCallback {
    void onResult(int code, String uin, int flag);
}
