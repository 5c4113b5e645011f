/*
 * Singleton wrapper over the "ocr_setting" shared preferences, storing a timestamp, a retry
 * counter, an enabled flag and a show-tip flag. A single editor obtained in the constructor serves
 * every setter, and each setter commits synchronously. The instance comes from OcrSettingsHolder,
 * so the preferences are opened on the first getInstance call using ServiceLauncher's context.
 */
package com.valbetec.libdata.ocr.ui.util;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

public class OcrSettings {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    OcrSettings() {
        this.preferences = null;
        this.editor = null;
        this.preferences = PreferenceStorage.getSharedPreferences(ServiceLauncher.getContext(), "ocr_setting");
        this.editor = this.preferences.edit();
    }

    public static OcrSettings getInstance() {
        return OcrSettingsHolder.settings;
    }

    public void setTimestamp(long timestamp) {
        this.editor.putLong("klod_1", timestamp).commit();
    }

    public long getTimestamp() {
        return this.preferences.getLong("klod_1", 0L);
    }

    /**
     * Without reset, a positive count drops by one; otherwise it returns to 10. Example: 3 becomes
     * 2, and 0 becomes 10 even when reset is false.
     */
    public void updateRetryCount(boolean reset) {
        int retryCount = getRetryCount();
        if (!reset && retryCount > 0) {
            retryCount--;
        } else {
            retryCount = 10;
        }
        this.editor.putInt("klod_2", retryCount).commit();
    }

    public int getRetryCount() {
        // Returns 10 when the count has never been written.
        return this.preferences.getInt("klod_2", 10);
    }

    public void setEnabled(boolean enabled) {
        this.editor.putBoolean("klod_3", enabled).commit();
    }

    public boolean isEnabled() {
        // Defaults to true until setEnabled writes a value.
        return this.preferences.getBoolean("klod_3", true);
    }

    public void setShowTip(boolean showTip) {
        this.editor.putBoolean("klod_4", showTip).commit();
    }

    public boolean isShowTip() {
        // Defaults to false until setShowTip writes a value.
        return this.preferences.getBoolean("klod_4", false);
    }
}
