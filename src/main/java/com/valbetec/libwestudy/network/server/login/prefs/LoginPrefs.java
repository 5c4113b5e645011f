/*
 * Stores login profile values in the SharedPreferences file lgur_dao, one key per value, and reads
 * them back with empty or zero defaults. Every setter writes through one editor made in the
 * constructor and commits at once, so each write is synchronous. The token passes through
 * XxteaCryptor on the way in and on the way out.
 */
package com.valbetec.libwestudy.network.server.login.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libwestudy.platform.XxteaCryptor;

public class LoginPrefs {
    /**
     * Created once in the constructor and reused by every setter.
     */
    private SharedPreferences.Editor editor;
    /**
     * Field initializers run before the constructor body, so prefs is already set when edit() is
     * called.
     */
    private SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "lgur_dao");

    LoginPrefs() {
        this.editor = this.prefs.edit();
    }

    public static LoginPrefs getInstance() {
        return LoginPrefsHolder.instance;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.editor.putString("lgur_dao_1", avatarUrl).commit();
    }

    public String getAvatarUrl() {
        return this.prefs.getString("lgur_dao_1", "");
    }

    public void setNickName(String nickName) {
        this.editor.putString("lgur_dao_2", nickName).commit();
    }

    public String getNickName() {
        return this.prefs.getString("lgur_dao_2", "");
    }

    public void setToken(String token) {
        this.editor.putString("lgur_dao_4", XxteaCryptor.encrypt(token)).commit();
    }

    public String getToken() {
        String token = this.prefs.getString("lgur_dao_4", "");
        // An empty or missing token returns an empty string directly instead of being passed to
        // decrypt.
        if (!TextUtils.isEmpty(token)) {
            return XxteaCryptor.decrypt(token);
        }
        return token;
    }

    public void setAccountId(long accountId) {
        this.editor.putLong("lgur_dao_3", accountId).commit();
    }

    public long getAccountId() {
        // Returns 0 when no account id has been stored.
        return this.prefs.getLong("lgur_dao_3", 0);
    }

    public void setExpireTime(long expireTime) {
        this.editor.putLong("lgur_dao_5", expireTime).commit();
    }

    /**
     * Returns 0 when no expire time has been stored.
     */
    public long getExpireTime() {
        return this.prefs.getLong("lgur_dao_5", 0);
    }

    public void setSyncTime(long nowTime) {
        this.editor.putLong("lgur_dao_6", nowTime).commit();
    }

    public void setTimeOffset(long timeOffset) {
        this.editor.putLong("lgur_dao_7", timeOffset).commit();
    }

    public void setAutoLogin(boolean autoLogin) {
        this.editor.putBoolean("lgur_dao_8", autoLogin).commit();
    }

    public boolean isAutoLogin() {
        // Defaults to false, so auto login stays off until setAutoLogin(true) is stored.
        return this.prefs.getBoolean("lgur_dao_8", false);
    }
}
