/*
 * Keeps migration and login flags in the "dmgt_dao" shared preferences, reached through the single
 * instance that MigrationPrefsHolder creates. Each getter reads one fixed key with its own
 * default. Each setter writes through one shared editor and commits at once, so the value is on
 * disk when the setter returns.
 */
package com.valbetec.westudy.qqlogin;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

@Deprecated
public class MigrationPrefs {

    private SharedPreferences prefs = PreferenceStorage.getSharedPreferences(ServiceLauncher.getContext(), "dmgt_dao");
    /**
     * One editor serves all setters for the life of the instance, and each put is followed by its
     * own commit.
     */
    private SharedPreferences.Editor editor = this.prefs.edit();

    MigrationPrefs() {
    }

    public static MigrationPrefs getInstance() {
        return MigrationPrefsHolder.instance;
    }

    public void putLoginState(long accountId, int state) {
        // The key joins the prefix and the account id as text, so account 42 is stored under
        // "dmgt_dao_242".
        this.editor.putInt("dmgt_dao_2" + accountId, state).commit();
    }

    /**
     * The state putLoginState stored for the current account (keyed by LoginPrefs' account
     * id); 0 when none.
     */
    public int getLoginState() {
        return this.prefs.getInt("dmgt_dao_2" + LoginPrefs.getInstance().getAccountId(), 0);
    }

    public void setMigrationDone(boolean done) {
        this.editor.putBoolean("dmgt_dao_3", done).commit();
    }

    public boolean isMigrationDone() {
        return this.prefs.getBoolean("dmgt_dao_3", false);
    }

    public void setRetryCount(int count) {
        this.editor.putInt("dmgt_dao_4", count).commit();
    }

    public int getRetryCount() {
        // Returns -1 until a count has been stored, which tells "never set" apart from a stored 0.
        return this.prefs.getInt("dmgt_dao_4", -1);
    }

    public void setQqLoggedIn(boolean loggedIn) {
        this.editor.putBoolean("dmgt_dao_5", loggedIn).commit();
    }

    public boolean isQqLoggedIn() {
        return this.prefs.getBoolean("dmgt_dao_5", false);
    }

    public int getMigrationStep() {
        return this.prefs.getInt("dmgt_dao_6", 0);
    }

    public void setQuickLoginEnabled(boolean enabled) {
        this.editor.putBoolean("dmgt_dao_7", enabled).commit();
    }

    public boolean isQuickLoginEnabled() {
        // Quick login is tried first until a try turns it off.
        return this.prefs.getBoolean("dmgt_dao_7", true);
    }
}
