package com.valbetec.westudy.network.update;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

/**
 * 用户是否忽略了当前的新版本，与UpdatePrefs同存于"km_upd"
 */
public class UpdateSettings {

    public static boolean isUpdateIgnored() {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getBoolean("KUS20", false);
    }

    public static void setUpdateIgnored(boolean ignored) {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putBoolean("KUS20", ignored).commit();
    }
}
