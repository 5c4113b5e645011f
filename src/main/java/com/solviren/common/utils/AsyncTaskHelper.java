/*
 * Sets AsyncTask's default executor to its SERIAL_EXECUTOR field by reflection, doing nothing
 * below SDK level 14; any reflection failure is logged and ignored, so the default stays
 * unchanged.
 */
package com.solviren.common.utils;

import android.os.AsyncTask;

import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.reflect.ReflectUtils;
import com.solviren.common.utils.system.SdkVersion;

import java.util.concurrent.Executor;

/**
 * 异步任务工具类
 */
public class AsyncTaskHelper {

    /**
     * 让任务按加入顺序依次执行
     * <p/>
     * 通过反射把AsyncTask的默认执行器设为SERIAL_EXECUTOR（API 14及以上）
     */
    public static void useParallelExecutor() {
        if (SdkVersion.getSdkInt() < 14) {
            return;
        }
        try {
            Object executor =
                    ReflectUtils.getStaticField(AsyncTask.class, "SERIAL_EXECUTOR");
            // invoke gets null as its receiver because setDefaultExecutor is called as a static
            // method.
            AsyncTask.class.getMethod("setDefaultExecutor", Executor.class).invoke(null, executor);
        } catch (Throwable e) {
            Logger.logError(e);
        }
    }
}
