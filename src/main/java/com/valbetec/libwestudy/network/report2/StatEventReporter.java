package com.valbetec.libwestudy.network.report2;

import BELNONOR.SUI;

import android.content.SharedPreferences;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.valbetec.libwestudy.network.report.SharkReportSender;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 统计事件上报：事件先存本地，由ActionReporter批量上报；带回调或track的事件立即上报
 */
public class StatEventReporter {
    private static final String PREFS_NAME = "report2_events";
    private static final String KEY_PENDING = "pending";

    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    /**
     * Stores the event; it goes out with the next ActionReporter.report().
     */
    public static void report(int id, String[] args) {
        saveEvent(id, args, false);
    }

    /**
     * Counts one occurrence of the action.
     */
    public static void reportAction(int id) {
        ActionStateStore.incrementCount(id);
    }

    /**
     * Sends one occurrence at once; a failed send is stored for the next batch.
     */
    public static void trackEvent(final int id) {
        sendNow(ActionStateStore.newSui(id, 1, null), null);
    }

    public static void reportWithCallback(int id, String[] args, BooleanCallback callback) {
        sendNow(ActionStateStore.newSui(id, 1, args), callback);
    }

    /**
     * @param replace true drops the stored events of the same id first, so only the latest stays
     */
    public static synchronized void saveEvent(int id, String[] args, boolean replace) {
        try {
            JSONArray pending = load();
            JSONArray kept = new JSONArray();
            for (int i = 0; i < pending.length(); i++) {
                JSONObject event = pending.getJSONObject(i);
                if (!replace || event.getInt("id") != id) {
                    kept.put(event);
                }
            }
            JSONObject event = new JSONObject();
            event.put("id", id);
            event.put("time", System.currentTimeMillis() / 1000);
            JSONArray values = new JSONArray();
            if (args != null) {
                for (String arg : args) {
                    values.put(arg == null ? "" : arg);
                }
            }
            event.put("values", values);
            kept.put(event);
            prefs().edit().putString(KEY_PENDING, kept.toString()).apply();
        } catch (Exception ignored) {
        }
    }

    private static void sendNow(final SUI sui, final BooleanCallback callback) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    success = SharkReportSender.getInstance().sendReports(Collections.singletonList(sui));
                } catch (Throwable ignored) {
                }
                if (!success) {
                    saveEvent(sui.id, sui.values.toArray(new String[0]), false);
                }
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }

    /**
     * The stored events, oldest first.
     */
    static synchronized List<SUI> getEvents() {
        List<SUI> events = new ArrayList<SUI>();
        try {
            JSONArray pending = load();
            for (int i = 0; i < pending.length(); i++) {
                JSONObject event = pending.getJSONObject(i);
                JSONArray values = event.getJSONArray("values");
                String[] args = new String[values.length()];
                for (int j = 0; j < args.length; j++) {
                    args[j] = values.getString(j);
                }
                SUI sui = ActionStateStore.newSui(event.getInt("id"), 1, args);
                sui.time = event.getInt("time");
                events.add(sui);
            }
        } catch (Exception ignored) {
        }
        return events;
    }

    /**
     * Drops the first count stored events; events saved during the send stay.
     */
    static synchronized void removeEvents(int count) {
        try {
            JSONArray pending = load();
            JSONArray kept = new JSONArray();
            for (int i = count; i < pending.length(); i++) {
                kept.put(pending.get(i));
            }
            prefs().edit().putString(KEY_PENDING, kept.toString()).apply();
        } catch (Exception ignored) {
        }
    }

    private static JSONArray load() throws Exception {
        return new JSONArray(prefs().getString(KEY_PENDING, "[]"));
    }

    private static SharedPreferences prefs() {
        return PreferenceStorage.getPreferences(MyApplication.getAppContext(), PREFS_NAME);
    }
}
