/*
 * Holds the WxBindService instance, created on first class initialization.
 */
package com.valbetec.libwestudy.network.callback;

class WxBindServiceHolder {
    static final WxBindService instance = new WxBindService();

    WxBindServiceHolder() {
    }
}
