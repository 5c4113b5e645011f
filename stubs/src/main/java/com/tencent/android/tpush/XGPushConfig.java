// Stand-in for the XG push SDK's XGPushConfig: keeps the debug switch; no push host is reached.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    private static volatile boolean debug;

    public static void enableDebug(Context context, boolean enabled) {
        debug = enabled;
    }
}
