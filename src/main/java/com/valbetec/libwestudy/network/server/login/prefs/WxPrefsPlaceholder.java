/*
 * Empty package-private class with only a no-argument constructor.
 */
package com.valbetec.libwestudy.network.server.login.prefs;

class WxPrefsPlaceholder {
    WxPrefsPlaceholder() {
    }
}
