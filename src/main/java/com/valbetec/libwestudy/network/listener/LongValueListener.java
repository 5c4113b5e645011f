/*
 * Callback receiving a ret code paired with a single long value.
 */
package com.valbetec.libwestudy.network.listener;

public interface LongValueListener {
    public abstract void onLongValue(int ret, long value);
}
