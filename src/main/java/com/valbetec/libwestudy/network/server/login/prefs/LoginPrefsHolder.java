/*
 * Holds the single LoginPrefs, built when this class first initializes.
 */
package com.valbetec.libwestudy.network.server.login.prefs;

class LoginPrefsHolder {
    static final LoginPrefs instance = new LoginPrefs();

    LoginPrefsHolder() {
    }
}
