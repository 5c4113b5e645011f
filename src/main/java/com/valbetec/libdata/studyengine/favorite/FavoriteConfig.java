/*
 * Small persistent settings store for the favorite feature, backed by the fav_conf preferences
 * file and shared as one instance through FavoriteConfigHolder. It keeps the outer-folder title
 * per URL, a folder-list-loaded flag, the last folder id and the recent folder name. Each setter
 * writes with commit, so the value is stored before the call returns.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

public class FavoriteConfig {

    private SharedPreferences prefs;
    /**
     * One editor, created once, is reused for every write.
     */
    private SharedPreferences.Editor editor;

    FavoriteConfig() {
        prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "fav_conf");
        editor = prefs.edit();
    }

    public static FavoriteConfig getInstance() {
        return FavoriteConfigHolder.instance;
    }

    public void saveOuterFolder(String url, String title) {
        // An empty or null URL is ignored, so no key is ever made from the bare prefix alone.
        if (!TextUtils.isEmpty(url)) {
            editor.putString("key_ouf" + url, title).commit();
        }
    }

    public String getOuterFolder(String url) {
        return prefs.getString("key_ouf" + url, "");
    }

    public void setFolderListLoaded(boolean loaded) {
        editor.putBoolean("key_mfl", loaded).commit();
    }

    public boolean isFolderListLoaded() {
        return prefs.getBoolean("key_mfl", false);
    }

    public void setLastFolderId(int id) {
        editor.putInt("key_mfe", id).commit();
    }

    public int getLastFolderId() {
        // -1 means no folder id has been stored yet.
        return prefs.getInt("key_mfe", -1);
    }

    public void setRecentFolder(String name) {
        editor.putString("key_mfr", name).commit();
    }

    public String getRecentFolder() {
        return prefs.getString("key_mfr", "");
    }
}
