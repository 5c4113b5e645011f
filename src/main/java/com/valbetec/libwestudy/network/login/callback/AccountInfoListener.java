/*
 * Callback taking an int, a long, a String and another long.
 */
package com.valbetec.libwestudy.network.login.callback;

public interface AccountInfoListener {
    void onResponse(int i, long j, String str, long j2);
}
