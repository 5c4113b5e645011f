/*
 * Reads the running Android API level from Build.VERSION.SDK_INT, which other helpers here compare
 * against version thresholds.
 */
package com.solviren.common.utils.system;

import android.os.Build;

public final class SdkVersion {

    /**
     * 当前Android版本的API等级
     */
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    private static final Object lock = new Object();

    private static volatile Boolean cachedFlag = null;

}
