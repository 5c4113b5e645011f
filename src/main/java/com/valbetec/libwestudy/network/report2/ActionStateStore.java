package com.valbetec.libwestudy.network.report2;

import BELNONOR.SUI;

import android.content.SharedPreferences;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.PreferenceStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行为计数：每个行为id一个次数，上报成功后移除
 */
public class ActionStateStore {
    private static final String PREFS_NAME = "report2_actions";

    private static SharedPreferences prefs() {
        return PreferenceStorage.getPreferences(MyApplication.getAppContext(), PREFS_NAME);
    }

    /**
     * null when the action has not happened since it was last removed.
     */
    public static synchronized SUI getAction(int id) {
        int count = prefs().getInt(String.valueOf(id), 0);
        if (count <= 0) {
            return null;
        }
        return newSui(id, count, null);
    }

    public static synchronized void incrementCount(int id) {
        SharedPreferences sp = prefs();
        String key = String.valueOf(id);
        sp.edit().putInt(key, sp.getInt(key, 0) + 1).apply();
    }

    public static synchronized void removeAction(int id) {
        prefs().edit().remove(String.valueOf(id)).apply();
    }

    static synchronized List<SUI> getActions() {
        List<SUI> actions = new ArrayList<SUI>();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (entry.getValue() instanceof Integer && (Integer) entry.getValue() > 0) {
                actions.add(newSui(Integer.parseInt(entry.getKey()), (Integer) entry.getValue(), null));
            }
        }
        return actions;
    }

    /**
     * Subtracts the counts that were sent, so actions counted during the send stay.
     */
    static synchronized void removeSent(List<SUI> sent) {
        SharedPreferences sp = prefs();
        SharedPreferences.Editor editor = sp.edit();
        for (SUI sui : sent) {
            String key = String.valueOf(sui.id);
            int left = sp.getInt(key, 0) - sui.count;
            if (left > 0) {
                editor.putInt(key, left);
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    static SUI newSui(int id, int count, String[] args) {
        SUI sui = new SUI();
        sui.id = id;
        sui.count = count;
        sui.time = (int) (System.currentTimeMillis() / 1000);
        sui.values = new ArrayList<String>();
        if (args != null) {
            for (String arg : args) {
                sui.values.add(arg == null ? "" : arg);
            }
        }
        return sui;
    }
}
