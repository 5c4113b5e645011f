package com.solviren.common.framework.utils;

import android.os.Looper;

public class ProcessVerifior {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
