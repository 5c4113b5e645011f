/*
 * Callback receiving the ret code of a user-info operation.
 */
package com.valbetec.libwestudy.network.listener;

public interface OperUserInfoListener {
    public abstract void onOperUserInfo(int ret);
}
