/*
 * Holds the single WxPrefs, built when this class first initializes.
 */
package com.valbetec.libwestudy.network.server.login.prefs;

class WxPrefsHolder {
    static final WxPrefs instance = new WxPrefs();

    WxPrefsHolder() {
    }
}
