/*
 * Holds the single AiSettings, built when this class is first initialized.
 */
package com.valbetec.libdata.sync;

class AiSettingsHolder {
    static final AiSettings instance = new AiSettings();
}
