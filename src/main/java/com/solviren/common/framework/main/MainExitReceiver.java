/*
 * Starts the exit sequence on each broadcast by clearing the cancel flag and starting
 * MainExitTask. performExit posts MainExitChecker through TaskExecutor, and runExitHooks calls
 * onTerminateApp on the primary delegate only if one exists.
 */
package com.solviren.common.framework.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solviren.common.app.AppDelegate;
import com.solviren.common.app.MyApplication;
import com.solviren.common.thread.TaskExecutor;

/**
 * 主进程退出：收到广播后检查是否可退，先跑退出钩子（代理的 onTerminateApp）再结束进程
 */
public class MainExitReceiver extends BroadcastReceiver {
    /**
     * volatile so a value written on one thread is seen by other threads that call
     * isExitCancelled.
     */
    private static volatile boolean exitCancelled = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        exitCancelled = false;
        new MainExitTask().start();
    }

    public static boolean isExitCancelled() {
        return exitCancelled;
    }

    public static void runExitHooks() {
        AppDelegate delegate = MyApplication.getPrimaryDelegate();
        if (delegate != null) {
            delegate.onTerminateApp();
        }
    }

    /**
     * 在主线程做退出检查
     */
    public static void performExit() {
        TaskExecutor.post(new MainExitChecker());
    }
}
