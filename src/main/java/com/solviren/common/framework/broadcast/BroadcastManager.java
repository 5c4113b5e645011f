/*
 * Keeps a map from action to receiver classes and routes incoming broadcasts to them. register
 * records classes under each action and registers a fresh KSysBroadcastReceiver for actions that
 * are new and do not start with "android.". KSysBroadcastReceiver calls dispatch, which creates a
 * new instance of each class for every broadcast. The map is guarded by its own lock, and dispatch
 * copies a list before running handlers outside that lock.
 */
package com.solviren.common.framework.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solviren.common.app.MyApplication;

import com.solviren.common.utils.packages.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 动作到接收者类的登记表；KSysBroadcastReceiver 收到广播后经 dispatch 交给登记的接收者
 */
public class BroadcastManager {

    /**
     * Each list keeps registration order and holds a class at most once per action.
     */
    private static final Map<String, List<Class<? extends BaseReceiver>>> receivers =
            new HashMap<String, List<Class<? extends BaseReceiver>>>();

    public static void register(int type, Class<? extends BaseReceiver> clazz, String... actions) {
        if (clazz == null || actions == null) {
            return;
        }
        // 系统广播由 CloudStartup 注册的 KSysBroadcastReceiver 接收，应用自己的广播在这里注册
        IntentFilter filter = new IntentFilter();
        synchronized (receivers) {
            for (String action : actions) {
                // The containsKey check runs before the put below, so only the first sight of an
                // action goes into the filter; passing "x" twice adds it once.
                if (!action.startsWith("android.") && !receivers.containsKey(action)) {
                    filter.addAction(action);
                }
                List<Class<? extends BaseReceiver>> list = receivers.get(action);
                if (list == null) {
                    list = new ArrayList<Class<? extends BaseReceiver>>();
                    receivers.put(action, list);
                }
                if (!list.contains(clazz)) {
                    list.add(clazz);
                }
            }
        }
        // Registers only when at least one new action was collected; registering actions a and b
        // when a is already known registers a receiver for b alone.
        if (filter.countActions() > 0) {
            MyApplication.getAppContext().registerReceiver(new KSysBroadcastReceiver(), filter);
        }
    }

    static Set<String> getActions() {
        synchronized (receivers) {
            // Returns a copy so callers can iterate without holding the lock.
            return new java.util.HashSet<String>(receivers.keySet());
        }
    }

    static void dispatch(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        List<Class<? extends BaseReceiver>> list;
        synchronized (receivers) {
            List<Class<? extends BaseReceiver>> registered = receivers.get(intent.getAction());
            if (registered == null) {
                return;
            }
            // Copied under the lock so a register call made during dispatch cannot change the list
            // being iterated.
            list = new ArrayList<Class<? extends BaseReceiver>>(registered);
        }
        for (Class<? extends BaseReceiver> clazz : list) {
            try {
                clazz.newInstance().handleReceive(context, intent);
            } catch (Throwable e) {
                Logger.logError("framework", e);
            }
        }
    }
}
