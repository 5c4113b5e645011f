/*
 * Thread that lowers itself to background priority and then runs its Runnable. In debug mode, any
 * Throwable is rethrown wrapped in KDefaultThreadFactory.ThreadPoolRuntimeException; otherwise it
 * is logged.
 */
package com.solviren.common.thread;

import android.os.Process;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.packages.Logger;

class FactoryThread extends Thread
{
    final KDefaultThreadFactory factory;

    FactoryThread(KDefaultThreadFactory factory, Runnable r, String name)
    {
        super(r, name);
        this.factory = factory;
    }

    @Override
    public void run()
    {
        try
        {
            // Set inside run so that the priority applies to this thread itself.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
        catch (Throwable e)
        {
            if (MyApplication.isDebugMode())
            {
                throw new KDefaultThreadFactory.ThreadPoolRuntimeException(e);
            }
            else
            {
                Logger.error("k_common_KThreadFactory", e);
            }
        }
    }
}
