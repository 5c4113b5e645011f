/*
 * Callback receiving a single string result, with no ret code.
 */
package com.valbetec.libwestudy.network.listener;

public interface StringListener {
    public abstract void onString(String str);
}
