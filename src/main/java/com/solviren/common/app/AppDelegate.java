/*
 * Per-process hooks that MyApplication calls when the app is created and terminated. It also has
 * accessors for two auto-start policies, network statistics and the installed-package source, and
 * returns a process type code.
 */
package com.solviren.common.app;

import com.solviren.common.network.statics.NetworkStatistics;
import com.solviren.common.utils.packages.InstalledPackageSource;

/**
 * 每个进程一个的应用代理，由 MyApplication.createDelegate 按进程名选出
 */
public abstract class AppDelegate {

    /**
     * Called from MyApplication.onCreate after the config and CommonConfig.appKey have been set.
     */
    public abstract void onCreateApp();

    public abstract void onTerminateApp();

    public abstract void reportCrash(Throwable ex, String threadName, byte[] content);

    public abstract AutoStartPolicy getPrimaryDelegate();

    public abstract AutoStartPolicy getSecondaryDelegate();

    public abstract NetworkStatistics getNetworkStatistics();

    public abstract InstalledPackageSource getUtilsHelper();

    /**
     * 1 main, 2 service, 3 task
     */
    public abstract int getProcessType();
}
