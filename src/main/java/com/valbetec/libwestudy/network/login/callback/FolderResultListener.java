/*
 * Single-method callback that receives one int through onError.
 */
package com.valbetec.libwestudy.network.login.callback;

public interface FolderResultListener {
    void onError(int i);
}
