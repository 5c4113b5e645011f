/*
 * Shared behaviour for the per-process delegates. On app creation it runs the startup steps that
 * StartupFactory picks for the subclass's process type. On request it hands back one statistics
 * reporter and a fresh auto-start policy. Crash reports passed to it are dropped.
 */
package com.valbetec.westudy.app;

import com.solviren.common.app.AppDelegate;
import com.solviren.common.app.AutoStartPolicy;
import com.solviren.common.network.statics.NetworkStatistics;
import com.solviren.common.utils.packages.InstalledPackageSource;
import com.solviren.common.utils.system.RootCmdExecutor;
import com.valbetec.libwestudy.compat.SystemUtilsCompat;
import com.valbetec.libwestudy.network.report2.FeatureStatReporter;
import com.valbetec.libwestudy.startup.StartupRunner;
import com.valbetec.westudy.app.startup.StartupFactory;

public abstract class BaseAppDelegate extends AppDelegate {

    /**
     * One reporter per delegate instance; getNetworkStatistics returns this same object on every
     * call.
     */
    private NetworkStatistics statistics = new FeatureStatReporter();

    @Override
    public void onCreateApp() {
        // getProcessType comes from the subclass (1 default, 2 service, 3 task), so the steps
        // chosen depend on which process is running.
        StartupRunner.execute(StartupFactory.step(getProcessType()));

        RootCmdExecutor instance = RootCmdExecutor.getInstance();
        // Passes the compat class name to the root command executor's logCommand.
        instance.logCommand(SystemUtilsCompat.class.getName());
    }

    @Override
    public void reportCrash(Throwable ex, String threadName, byte[] content) {
    }

    @Override
    public AutoStartPolicy getSecondaryDelegate() {
        // A new policy object wrapping this delegate is built on each call.
        return new AppDelegateConfig(this);
    }

    @Override
    public NetworkStatistics getNetworkStatistics() {
        return statistics;
    }

    @Override
    public InstalledPackageSource getUtilsHelper() {
        return null;
    }
}
