/*
 * Gives the service process one shared monitor that records usage values into a UsageStoreImpl and
 * queries them back over a duration. The instance is created lazily with double-checked locking.
 * It is created only when the application's delegate type marks the current process as the service
 * process.
 */
package com.solviren.common.report.performance.mgr;

import BELNONOR.SUI;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.report.performance.store.UsageStore;
import com.solviren.common.report.performance.store.UsageStoreImpl;
import com.solviren.common.utils.packages.Logger;

import java.util.List;

public class PerformanceMonitor
{
    private static final String tag = "framework" + PerformanceMonitor.class.getSimpleName();
    private static volatile PerformanceMonitor instance = null;

    /**
     * Built with the launcher's context when the single instance is constructed.
     */
    private UsageStore cache = new UsageStoreImpl(ServiceLauncher.getContext());

    private PerformanceMonitor()
    {
    }

    public static PerformanceMonitor getInstance()
    {
        try
        {
            if (!isServiceProcess())
            {
                throw new RuntimeException("must be call in Service Process");
            }

            if (instance == null)
            {
                synchronized (PerformanceMonitor.class)
                {
                    if (instance == null)
                    {
                        instance = new PerformanceMonitor();
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger.error(e);
        }
        // When the process check fails, the exception is only logged. The current value of
        // instance is returned, which is null if it was never created, so callers must handle
        // null.
        return instance;
    }

    private static boolean isServiceProcess()
    {
        int delegateType = MyApplication.getDelegateType();
        if (delegateType == 2)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    public boolean recordUsage(long delayMillis)
    {
        cache.record(delayMillis);
        return true;
    }

    public List<SUI> getUsage(long duration)
    {
        return cache.query(duration);
    }
}
