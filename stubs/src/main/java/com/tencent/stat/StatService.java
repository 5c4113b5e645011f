// Stand-in for the MTA analytics SDK's StatService: accepts the app's calls; no analytics host is reached.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

public class StatService {

    private static Context context;
    private static String appKey;
    private static String sdkVersion;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
        setContext(application);
    }

    public static boolean startStatService(Context ctx, String key, String version) {
        setContext(ctx);
        appKey = key;
        sdkVersion = version;
        return true;
    }
}
