/*
 * Wraps the "new_server_s" preference file as a singleton with typed getters and setters for keys
 * s1 to s5. Every setter writes through one shared editor and calls commit(), which writes
 * synchronously. Unset longs read as 0, and s4 reads as true.
 */
package com.valbetec.libwestudy.network.valmetro;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

public class ServerConfig {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * The preferences and editor are fetched once here, when ServerConfigHolder first builds the
     * single instance.
     */
    ServerConfig() {
        this.prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "new_server_s");
        this.editor = this.prefs.edit();
    }

    public static ServerConfig getInstance() {
        return ServerConfigHolder.INSTANCE;
    }

    public long getLongOne() {
        return this.prefs.getLong("s1", 0L);
    }

    public void setLongOne(long paramLong) {
        this.editor.putLong("s1", paramLong).commit();
    }

    public void setLongTwo(long paramLong) {
        this.editor.putLong("s2", paramLong).commit();
    }

    public long getLongThree() {
        return this.prefs.getLong("s3", 0L);
    }

    public void setLongThree(long paramLong) {
        this.editor.putLong("s3", paramLong).commit();
    }

    /**
     * Returns true until s4 has been set.
     */
    public boolean isFlagFour() {
        return this.prefs.getBoolean("s4", true);
    }

    public void setFlagFour(boolean paramBoolean) {
        this.editor.putBoolean("s4", paramBoolean).commit();
    }

    public long getLongFive() {
        return this.prefs.getLong("s5", 0L);
    }

    public void setLongFive(long paramLong) {
        this.editor.putLong("s5", paramLong).commit();
    }


}
