/*
 * Looks up processes through the system ActivityManager: the name for a pid, the pid for a name,
 * whether a name is running, and the summed PSS for a list of pids. The first three go through
 * getRunningProcesses, which turns a null context, a missing service or any error into a null
 * list, so callers treat null as no match. Only isProcessAlive uses the caller's context; the
 * others use MyApplication.getAppContext().
 */
package com.solviren.common.utils.system;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.solviren.common.app.MyApplication;

import java.util.List;

/**
 * 进程信息：名称、pid、存活、内存，均取自系统的 ActivityManager
 */
public class ProcessUtils {

    /**
     * Returns null instead of throwing, so every caller checks for null before looping.
     */
    private static List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return am != null ? am.getRunningAppProcesses() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 按 pid 查进程名；查不到且是本进程时取系统给本进程的名字
     */
    public static String getProcessName(int pid) {
        List<ActivityManager.RunningAppProcessInfo> processes = getRunningProcesses(MyApplication.getAppContext());
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Null entries in the system list are skipped.
                if (info != null && info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // The fallback works only for the calling process and only on API 28 or later, where
        // Application.getProcessName exists; any other pid that is missing from the list gives
        // null.
        if (pid == android.os.Process.myPid() && Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * Returns the pid of the first process whose name matches exactly. A null name or no match
     * gives -1.
     */
    public static int getPidByProcessName(String processName) {
        List<ActivityManager.RunningAppProcessInfo> processes = getRunningProcesses(MyApplication.getAppContext());
        if (processes != null && processName != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info != null && processName.equals(info.processName)) {
                    return info.pid;
                }
            }
        }
        return -1;
    }

    /**
     * Does the same exact-name scan as getPidByProcessName but with the given context; a null
     * context gives false.
     */
    public static boolean isProcessAlive(Context context, String processName) {
        List<ActivityManager.RunningAppProcessInfo> processes = getRunningProcesses(context);
        if (processes != null && processName != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info != null && processName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 各进程 PSS 之和（KB）
     */
    public static int getTotalPss(List<Integer> pids) {
        // A null or empty list gives 0 without asking the system.
        if (pids == null || pids.isEmpty()) {
            return 0;
        }
        int total = 0;
        try {
            ActivityManager am = (ActivityManager) MyApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Unboxing happens here, so a null pid in the list throws; the catch below then leaves
            // the total at 0.
            int[] pidArray = new int[pids.size()];
            for (int i = 0; i < pidArray.length; i++) {
                pidArray[i] = pids.get(i);
            }
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(pidArray);
            if (infos != null) {
                for (Debug.MemoryInfo info : infos) {
                    if (info != null) {
                        // Values are in KB and simply added: pids with 30000 and 12000 give 42000.
                        total += info.getTotalPss();
                    }
                }
            }
        } catch (Throwable e) {
        }
        return total;
    }
}
