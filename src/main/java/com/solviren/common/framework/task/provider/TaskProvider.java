/*
 * Lazy singleton built with double-checked locking on a volatile field, so concurrent first calls
 * still share one instance.
 */
package com.solviren.common.framework.task.provider;

import android.content.Context;

import com.solviren.common.app.MyApplication;

/**
 * 按包名读其它应用的文字资源
 */
public class TaskProvider {
    private static volatile TaskProvider instance;

    public static TaskProvider getInstance() {
        if (instance == null) {
            synchronized (TaskProvider.class) {
                if (instance == null) {
                    instance = new TaskProvider();
                }
            }
        }
        return instance;
    }

    public CharSequence getText(String packageName, int resId) throws Exception {
        // Flag 0 loads no code from that package; a missing package or an unknown resource id
        // throws straight to the caller.
        Context context = MyApplication.getAppContext().createPackageContext(packageName, 0);
        return context.getResources().getText(resId);
    }
}
