// Stand-in for the MTA analytics SDK's StatCrashReporter: keeps the app's crash settings and callbacks; installs no handler.
package com.tencent.stat;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatCrashReporter {

    private static volatile StatCrashReporter instance;

    private boolean enableInstantReporting;
    private boolean javaCrashHandlerStatus;
    private boolean jniNativeCrashStatus;
    private final List<StatCrashCallback> callbacks = new CopyOnWriteArrayList<StatCrashCallback>();

    private StatCrashReporter() {
    }

    public static StatCrashReporter getStatCrashReporter(Context context) {
        if (instance == null) {
            synchronized (StatCrashReporter.class) {
                if (instance == null) {
                    instance = new StatCrashReporter();
                }
            }
        }
        return instance;
    }

    public void setEnableInstantReporting(boolean enabled) {
        enableInstantReporting = enabled;
    }

    public void setJavaCrashHandlerStatus(boolean enabled) {
        javaCrashHandlerStatus = enabled;
    }

    public void setJniNativeCrashStatus(boolean enabled) {
        jniNativeCrashStatus = enabled;
    }

    /**
     * Callbacks are kept but never invoked, so onJavaCrash and onJniNativeCrash never fire, unlike
     * the real SDK, which calls them on a crash. A null callback is dropped.
     */
    public void addCrashCallback(StatCrashCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
