/*
 * Holds the single ConchSwitchSettings instance, built when this class is first initialised.
 */
package com.valbetec.libwestudy.settings;

class ConchSwitchHolder {
    static final ConchSwitchSettings instance = new ConchSwitchSettings();
}
