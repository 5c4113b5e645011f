/*
 * Persists one boolean flag in the SharedPreferences file ai_s under key ais_01, defaulting to
 * false when unset.
 */
package com.valbetec.libdata.sync;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

public class AiSettings {
    AiSettings() {
        // Needs ServiceLauncher's context to be available when getInstance is first called.
        this.prefs = PreferenceStorage.getSharedPreferences(ServiceLauncher.getContext(), "ai_s");

        this.editor = this.prefs.edit();
    }

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public static AiSettings getInstance() {
        return AiSettingsHolder.instance;
    }

    public void setAiEnabled(boolean enabled) {
        // commit writes synchronously; the success flag it returns is dropped.
        editor.putBoolean("ais_01", enabled).commit();
    }

    public boolean isAiEnabled() {
        return prefs.getBoolean("ais_01", false);
    }

}
