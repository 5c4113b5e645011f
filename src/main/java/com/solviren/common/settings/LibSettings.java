/*
 * Lazily creates one shared instance over the lib_settings preference file, which reads and writes
 * the time of the last static report and returns 0 when it was never set. PREFS_NAME is
 * package-visible so CommonSettings opens the same file.
 */
package com.solviren.common.settings;

import android.content.SharedPreferences;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.PreferenceStorage;

/**
 * 框架自己的设置
 */
public class LibSettings {
    static final String PREFS_NAME = "lib_settings";

    private static volatile LibSettings instance;

    private final SharedPreferences prefs;

    /**
     * The application context must be available by the first getInstance call.
     */
    private LibSettings() {
        prefs = PreferenceStorage.getPreferences(MyApplication.getAppContext(), PREFS_NAME);
    }

    public static LibSettings getInstance() {
        if (instance == null) {
            synchronized (LibSettings.class) {
                if (instance == null) {
                    instance = new LibSettings();
                }
            }
        }
        return instance;
    }

    public long getLastStaticReportTime() {
        return prefs.getLong("last_static_report_time", 0L);
    }

    public void setLastStaticReportTime(long time) {
        prefs.edit().putLong("last_static_report_time", time).commit();
    }
}
