/*
 * Deprecated store for two values in the SharedPreferences file wx_dao; each setter opens a fresh
 * editor and commits synchronously.
 */
package com.valbetec.libwestudy.network.server.login.prefs;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

@Deprecated
public class WxPrefs {
    private SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "wx_dao");

    WxPrefs() {
    }

    public static WxPrefs getInstance() {
        return WxPrefsHolder.instance;
    }

    public void setWxChannel(String channel) {
        this.prefs.edit().putString("wx_dao_4", channel).commit();
    }

    public String getWxChannel() {
        // Defaults to "local" when no channel has been saved.
        return this.prefs.getString("wx_dao_4", "local");
    }

    public void setWxEnabled(boolean enabled) {
        this.prefs.edit().putBoolean("wx_dao_5", enabled).commit();
    }

    public boolean isWxEnabled() {
        // Defaults to true, so the flag reads as enabled until false is stored.
        return this.prefs.getBoolean("wx_dao_5", true);
    }
}
