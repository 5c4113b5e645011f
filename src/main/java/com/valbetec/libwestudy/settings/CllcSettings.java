/*
 * Singleton accessor for the "cllc_setting" preferences file. Each getter reads one key with a
 * fixed default, and each setter writes that key with commit(). Some accessors append a caller
 * string, an index or both to a key prefix, so one entry is kept per item. getIdList18 parses a
 * pipe-separated string into a list. The instance is created when CllcSettingsHolder is first
 * initialised, which getInstance triggers.
 */
package com.valbetec.libwestudy.settings;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CllcSettings {
    private SharedPreferences prefs;

    CllcSettings() {
        // The file is opened once here, so ServiceLauncher.getContext() must already return a
        // usable context when the first getInstance call runs.
        this.prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "cllc_setting");
    }

    public static CllcSettings getInstance() {
        // Holder-class idiom: the JVM initialises CllcSettingsHolder lazily and thread-safely, so
        // construction happens only once.
        return CllcSettingsHolder.instance;
    }

    public void setOption02(boolean enabled) {
        // commit() writes synchronously on the calling thread and its success result is ignored.
        // Every setter here does the same.
        this.prefs.edit().putBoolean("key_cllc_02", enabled).commit();
    }

    public void setFlag05(String key, boolean value) {
        // The stored key is the prefix plus the caller's string, so key "abc" is stored under
        // "key_cllc_05abc".
        this.prefs.edit().putBoolean("key_cllc_05" + key, value).commit();
    }

    public boolean hasFlag05(String key) {
        return this.prefs.getBoolean("key_cllc_05" + key, false);
    }

    public long getCounter07() {
        return this.prefs.getLong("key_cllc_07", 0);
    }

    public void setCounter07(long value) {
        this.prefs.edit().putLong("key_cllc_07", value).commit();
    }

    public long getLastStudyStatsReportTime() {
        return this.prefs.getLong("key_cllc_16", 0);
    }

    public void setLastStudyStatsReportTime(long value) {
        this.prefs.edit().putLong("key_cllc_16", value).commit();
    }

    public boolean isOption08() {
        return this.prefs.getBoolean("key_cllc_08", true);
    }

    public void setOption10(boolean value) {
        this.prefs.edit().putBoolean("key_cllc_10", value).commit();
    }

    public boolean isOption10() {
        return this.prefs.getBoolean("key_cllc_10", true);
    }

    public void setLiked(String key, boolean value) {
        // Uses the same per-item scheme as the 05 flags, under the prefix key_cllc_11.
        this.prefs.edit().putBoolean("key_cllc_11" + key, value).commit();
    }

    public boolean isLiked(String key) {
        return this.prefs.getBoolean("key_cllc_11" + key, false);
    }

    public void setClipboardPromptShowing(boolean value) {
        this.prefs.edit().putBoolean("key_cllc_12", value).commit();
    }

    public boolean isClipboardPromptShowing() {
        return this.prefs.getBoolean("key_cllc_12", false);
    }

    public void setTextZoom(int value) {
        this.prefs.edit().putInt("key_cllc_13", value).commit();
    }

    public int getTextZoom() {
        // When nothing has been stored, the zoom reads as 100.
        return this.prefs.getInt("key_cllc_13", 100);
    }

    public void setLoadErrorReported(int index, String key, boolean value) {
        // Index and key are joined with no separator, so index 3 and key "x" give "key_cllc_143x".
        this.prefs.edit().putBoolean("key_cllc_14" + index + key, value).commit();
    }

    public boolean isLoadErrorReported(int index, String key) {
        return this.prefs.getBoolean("key_cllc_14" + index + key, false);
    }

    public void setLastReportUploadTime(long value) {
        this.prefs.edit().putLong("key_cllc_15", value).commit();
    }

    public long getLastReportUploadTime() {
        return this.prefs.getLong("key_cllc_15", 0);
    }

    public List<String> getIdList18() {
        List<String> result = new ArrayList<>();
        String str = this.prefs.getString("key_cllc_18", "");
        if (!TextUtils.isEmpty(str)) {
            // split takes a regex, so the pipe is escaped. Trailing empty pieces are dropped, so
            // "a||b|" yields ["a", "", "b"]. A missing or empty string yields an empty list, and
            // each call returns a new mutable list.
            String[] splits = str.split("\\|");
            if (splits.length > 0) {
                Collections.addAll(result, splits);
            }
        }
        return result;
    }

    public void setSavedBuild(int value) {
        this.prefs.edit().putInt("key_cllc_19", value).commit();
    }

    public int getSavedBuild() {
        return this.prefs.getInt("key_cllc_19", 0);
    }

    public void setPreviousBuild(int value) {
        this.prefs.edit().putInt("key_cllc_21", value).commit();
    }

    public void setOption23(boolean value) {
        this.prefs.edit().putBoolean("key_cllc_23", value).commit();
    }

    public long getCounter26() {
        return this.prefs.getLong("key_cllc_26", 0);
    }

    public boolean isFirstRun() {
        // Reads true until setFirstRun has stored a value.
        return this.prefs.getBoolean("key_cllc_28", true);
    }

    public void setFirstRun(boolean value) {
        this.prefs.edit().putBoolean("key_cllc_28", value).commit();
    }

    public void setTutorialFooterEnabled(boolean value) {
        this.prefs.edit().putBoolean("key_cllc_30", value).commit();
    }

    public boolean isTutorialFooterEnabled() {
        // Like the note-guide flag below, this reads true when it was never stored.
        return this.prefs.getBoolean("key_cllc_30", true);
    }

    public void setNoteGuidePending(boolean value) {
        this.prefs.edit().putBoolean("key_cllc_31", value).commit();
    }

    public boolean isNoteGuidePending() {
        return this.prefs.getBoolean("key_cllc_31", true);
    }

    /**
     * The list load times 32 and 33 are stored under the "key_clc_" prefix. Changing the key
     * string loses values that were already saved.
     */
    public long getLastThrottledListLoadTime() {
        return this.prefs.getLong("key_clc_32", 0);
    }

    public void setLastThrottledListLoadTime(long value) {
        this.prefs.edit().putLong("key_clc_32", value).commit();
    }

    public long getLastListLoadTime() {
        return this.prefs.getLong("key_clc_33", 0);
    }

    public void setLastListLoadTime(long value) {
        this.prefs.edit().putLong("key_clc_33", value).commit();
    }
}
