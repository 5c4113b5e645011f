/*
 * Single-method callback that receives one int through onError.
 */
package com.valbetec.libwestudy.network.login.callback;

public interface CollectResultListener {
    void onError(int i);
}
