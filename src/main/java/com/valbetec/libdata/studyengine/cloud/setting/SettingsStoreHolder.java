/*
 * Holds the single SettingsStore, built when this class is first initialized.
 */
package com.valbetec.libdata.studyengine.cloud.setting;

class SettingsStoreHolder {

    static final SettingsStore INSTANCE = new SettingsStore();

}
