/*
 * Callback receiving the ret code of a collection add or remove operation.
 */
package com.valbetec.libwestudy.network.listener;

public interface UserCollectOperListener {
    public abstract void onUserCollectOper(int ret);
}
