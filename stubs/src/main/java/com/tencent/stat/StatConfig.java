// Stand-in for the MTA analytics SDK's StatConfig: keeps the settings the app makes; no analytics host is reached.
package com.tencent.stat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Each setter only stores its value, and nothing in this stub reads it back, whereas the real SDK
 * applies these settings to how and when it reports.
 */
public class StatConfig {

    private static String installChannel;
    private static boolean tLinkStatus;
    private static boolean autoActivityLifecycleStat = true;
    private static boolean debugEnable;
    private static boolean autoExceptionCaught = true;
    private static StatReportStrategy statSendStrategy = StatReportStrategy.APP_LAUNCH;
    private static int sendPeriodMinutes = 24 * 60;
    private static final Map<String, String> crashKeyValues = new HashMap<String, String>();

    public static void setInstallChannel(Context context, String channel) {
        installChannel = channel;
    }

    public static void setTLinkStatus(boolean enabled) {
        tLinkStatus = enabled;
    }

    public static void setAntoActivityLifecycleStat(boolean enabled) {
        autoActivityLifecycleStat = enabled;
    }

    public static void setDebugEnable(boolean enabled) {
        debugEnable = enabled;
    }

    public static void setAutoExceptionCaught(boolean enabled) {
        autoExceptionCaught = enabled;
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
        statSendStrategy = strategy;
    }

    public static void setSendPeriodMinutes(int minutes) {
        sendPeriodMinutes = minutes;
    }

    public static void setCrashKeyValue(String key, String value) {
        synchronized (crashKeyValues) {
            crashKeyValues.put(key, value);
        }
    }
}
