// Stand-in for the LeanCloud SDK's AVOSCloud: initialises the local object store that replaces the LeanCloud backend.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    public static void initialize(Context context, String appId, String clientKey) {
        LocalStore.get();
    }

    public static void setDebugLogEnabled(boolean enabled) {
        // The local store writes no log.
    }
}
