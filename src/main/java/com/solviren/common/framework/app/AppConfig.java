/*
 * Derives the app directory name from the application context on each call; nothing is cached.
 */
package com.solviren.common.framework.app;

import com.solviren.common.app.MyApplication;

public class AppConfig {

    /**
     * 外部存储上本应用目录的名字：包名
     */
    public static String getDirName() {
        return MyApplication.getAppContext().getPackageName();
    }
}
