/*
 * Static helpers over the same preference file as LibSettings, fetched on each call: a
 * first-record time written only once, and two boolean flags defaulting to false.
 */
package com.solviren.common.settings;

import android.content.SharedPreferences;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.PreferenceStorage;

/**
 * 与 LibSettings 同一个设置文件
 */
public class CommonSettings {

    private static SharedPreferences getPrefs() {
        return PreferenceStorage.getPreferences(MyApplication.getAppContext(), LibSettings.PREFS_NAME);
    }

    /**
     * 只记第一次的时间
     */
    public static void setFirstRecordTime(long time) {
        SharedPreferences prefs = getPrefs();
        // A stored 0 counts as unset, so passing 0 changes nothing and the first nonzero time
        // sticks.
        if (prefs.getLong("first_record_time", 0L) == 0L) {
            prefs.edit().putLong("first_record_time", time).commit();
        }
    }

    public static boolean isFlagTwo() {
        return getPrefs().getBoolean("flag_two", false);
    }

    public static boolean isFlagFive() {
        return getPrefs().getBoolean("flag_five", false);
    }
}
