// Stand-in for the MTA track SDK's entry class d: a(Context, DebugMode) records the debug mode; no track host is reached.
package com.tencent.mta.track;

import android.content.Context;

public class d {

    private static DebugMode debugMode = DebugMode.DEBUG_OFF;

    public static void a(Context context, DebugMode mode) {
        debugMode = mode;
    }
}
