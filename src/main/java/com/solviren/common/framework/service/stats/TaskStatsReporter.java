/*
 * Static hooks that write task starts, CPU sampling times, alarm intervals, service PSS and peak
 * thread counts to the debug log under one tag. Each hook checks a shared stopped flag first, and
 * stop sets that flag permanently because nothing here clears it again.
 */
package com.solviren.common.framework.service.stats;

import com.solviren.common.utils.packages.Logger;

/**
 * 服务进程运行指标写入日志；stop 后不再记录
 */
public class TaskStatsReporter {
    private static final String TAG = "framework_TaskStats";

    /**
     * volatile so that a stop on one thread is seen by hooks running on other threads at their
     * next call.
     */
    private static volatile boolean stopped = false;

    public static void stop() {
        stopped = true;
    }

    public static void reportStart(String key, long startTime, int pid) {
        if (!stopped) {
            Logger.debug(TAG, "task start: " + key + " at " + startTime + " pid " + pid);
        }
    }

    public static void recordCpuUsage() {
        if (!stopped) {
            Logger.debug(TAG, "cpu usage recorded at " + System.currentTimeMillis());
        }
    }

    public static void notifyAlarmInterval(long interval) {
        if (!stopped) {
            Logger.debug(TAG, "alarm interval " + interval);
        }
    }

    public static void notifyServicePss(int pss) {
        if (!stopped) {
            Logger.debug(TAG, "service pss " + pss);
        }
    }

    public static void notifyPeakThreadCount(int count) {
        if (!stopped) {
            Logger.debug(TAG, "peak thread count " + count);
        }
    }
}
