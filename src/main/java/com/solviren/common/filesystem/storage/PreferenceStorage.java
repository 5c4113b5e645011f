/*
 * Both methods return the same MODE_MULTI_PROCESS preferences; getSharedPreferences simply calls
 * getPreferences.
 */
package com.solviren.common.filesystem.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 入口。设置在 :service 进程写、在主进程读，所以按多进程模式打开，每次取都会重新读文件
 */
public class PreferenceStorage {

    /**
     * MODE_MULTI_PROCESS is deprecated on the platform, hence the warning suppression.
     */
    @SuppressWarnings("deprecation")
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }
}
