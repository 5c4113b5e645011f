/*
 * Holds the single CllcSettings instance, built when this class is first initialised.
 */
package com.valbetec.libwestudy.settings;

class CllcSettingsHolder {
    static final CllcSettings instance = new CllcSettings();
}
