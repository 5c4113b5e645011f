/*
 * Registers one KSysBroadcastReceiver with the application context for all actions already
 * recorded in BroadcastManager, at most once per process.
 */
package com.solviren.common.framework.broadcast;

import android.content.IntentFilter;

import com.solviren.common.app.MyApplication;

import java.util.Set;

/**
 * 在本进程为已登记的动作注册一个 KSysBroadcastReceiver
 */
public class BroadcastCenter {
    private static KSysBroadcastReceiver receiver;

    public static synchronized void init() {
        // The static field guards against repeat calls, and synchronized stops two threads from
        // both registering.
        if (receiver != null) {
            return;
        }
        Set<String> actions = BroadcastManager.getActions();
        // With no actions recorded yet, receiver stays null, so a later init can still register
        // once actions exist.
        if (actions.isEmpty()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        receiver = new KSysBroadcastReceiver();
        MyApplication.getAppContext().registerReceiver(receiver, filter);
    }
}
