/*
 * Callback receiving the ret code of an add-content check.
 */
package com.valbetec.libwestudy.network.listener;

public interface AddContentCheckListener {
    public abstract void onAddContentCheck(int ret);
}
