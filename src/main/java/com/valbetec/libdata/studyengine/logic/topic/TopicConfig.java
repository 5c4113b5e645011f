/*
 * A singleton string store backed by the "topic_conf" shared preferences, where every key gets the
 * "tc001" prefix before it is read, written or removed. The topic tasks use it to map item URLs to
 * cloud ids.
 */
package com.valbetec.libdata.studyengine.logic.topic;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

public class TopicConfig {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    TopicConfig() {
        prefs = PreferenceStorage.getSharedPreferences(ServiceLauncher.getContext(), "topic_conf");
        editor = prefs.edit();
    }

    public static TopicConfig getInstance() {
        return TopicConfigHolder.instance;
    }

    public void putValue(String key, String value) {
        // commit writes synchronously on the calling thread.
        editor.putString("tc001" + key, value).commit();
    }

    public String getValue(String key) {
        // A missing key yields the empty string.
        return prefs.getString("tc001" + key, "");
    }

    public void removeValue(String key) {
        editor.remove("tc001" + key).commit();
    }
}
