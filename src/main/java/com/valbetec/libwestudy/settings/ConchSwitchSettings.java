/*
 * Singleton accessor for the "conch_switch" preferences file, which holds one flag: whether report
 * upload is enabled. The instance comes from ConchSwitchHolder, and the setter writes with a
 * synchronous commit().
 */
package com.valbetec.libwestudy.settings;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

public class ConchSwitchSettings {
    private SharedPreferences prefs;

    ConchSwitchSettings() {
        this.prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "conch_switch");
    }

    public static ConchSwitchSettings getInstance() {
        return ConchSwitchHolder.instance;
    }

    public void setReportUploadEnabled(boolean value) {
        this.prefs.edit().putBoolean("key_css_01", value).commit();
    }

    public boolean isReportUploadEnabled() {
        // Reads true when the flag has never been stored.
        return this.prefs.getBoolean("key_css_01", true);
    }
}
