/*
 * A lazily created singleton over the k_config preference file, fetched on each call, that stores
 * string properties by key; getProperty returns null for an absent key.
 */
package com.solviren.common.utils.config;

import android.content.SharedPreferences;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.PreferenceStorage;

/**
 * 各进程共用的键值配置
 */
public class ConfigManager {

    private static volatile ConfigManager instance;

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    private SharedPreferences getPrefs() {
        return PreferenceStorage.getPreferences(MyApplication.getAppContext(), "k_config");
    }

    public String getProperty(String key) {
        return getPrefs().getString(key, null);
    }

    public void setProperty(String key, String value) {
        // commit writes synchronously, and putting a null value removes the key, as
        // SharedPreferences.Editor defines.
        getPrefs().edit().putString(key, value).commit();
    }
}
