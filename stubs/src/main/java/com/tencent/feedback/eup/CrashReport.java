// Stand-in for the crash-report SDK's CrashReport: keeps the product version and writes caught exceptions to the Android log; no crash host is reached.
package com.tencent.feedback.eup;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    private static volatile boolean initialized;
    private static volatile boolean debug;
    private static volatile String productVersion;

    public static void initCrashReport(Context context, boolean isDebug) {
        debug = isDebug;
        initialized = true;
    }

    public static void setProductVersion(Context context, String version) {
        productVersion = version;
    }

    public static boolean handleCatchException(Thread thread, Throwable throwable, String message, byte[] extra) {
        if (!initialized) {
            return false;
        }
        Log.w(TAG, "caught on " + (thread != null ? thread.getName() : "?") + " (" + productVersion + "): " + message,
                throwable);
        return true;
    }
}
