/*
 * Runs one round of performance reporting on a TaskRunner thread for each alarm broadcast. It
 * takes the Context from the first argument and records CPU usage only when neither the package's
 * main process nor its ":task" process is alive. It then reports the alarm interval and the summed
 * PSS of the service processes, which it also stores in AlarmBroadcast.servicePss. Last, it
 * reports the peak concurrent runner thread count when that count is nonzero.
 */
package com.solviren.common.report.performance.mgr;

import android.content.Context;
import android.support.annotation.NonNull;

import com.solviren.common.framework.service.stats.TaskStatsReporter;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.thread.ThreadState;
import com.solviren.common.utils.CollectionUtils;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.system.ProcessUtils;

import java.util.List;

class AlarmCheckTask extends com.solviren.common.thread.TaskRunner
{
    final AlarmBroadcast broadcast;

    /**
     * Keeps the receiver so getServicePids can be called from the worker thread.
     */
    AlarmCheckTask(AlarmBroadcast oBroadcast)
    {
        broadcast = oBroadcast;
    }

    @Override
    public void execute(@NonNull ThreadState runningThread)
    {
        List<Object> list = runningThread.getArgs();
        if (!CollectionUtils.isEmpty(list))
        {

            Context context = null;
            // Arguments are positional: index 0 must be the Context, since onReceive adds it
            // first. Anything else ends the run without reporting.
            if (list.get(0) instanceof Context)
            {
                context = (Context) list.get(0);
            }
            if (context == null)
            {
                return;
            }

            Logger.debug("framework_alarmBroadcast", "AlarmBroadcast is on!!");

            // A failure in any step is caught here, so the later steps are skipped but the thread
            // ends normally.
            try
            {
                String packageName = context.getApplicationContext().getPackageName();
                // CPU usage is recorded only if both process-alive checks return false.
                if (!ProcessUtils.isProcessAlive(context, packageName) && !ProcessUtils.isProcessAlive(context, packageName + ":task"))
                {
                    com.solviren.common.framework.service.stats.TaskStatsReporter.recordCpuUsage();
                }
                else
                {
                    Logger.debug(AlarmBroadcast.tag + "test_the_data", "com.example.app || com.example.app:task is alive do not do CpuUsageRate Recording");
                }

                com.solviren.common.framework.service.stats.TaskStatsReporter.notifyAlarmInterval(AlarmBroadcast.alarmInterval);

                // notify service pss

                AlarmBroadcast.servicePss = ProcessUtils.getTotalPss(broadcast.getServicePids());
                com.solviren.common.framework.service.stats.TaskStatsReporter.notifyServicePss(AlarmBroadcast.servicePss);

                Logger.debug("framework_alarmBroadcast", "notifyServicePss pss = " + AlarmBroadcast.servicePss);

                int servicePeakThreadCount = com.solviren.common.thread.TaskRunner.getPeakThreadCount();
                // A zero peak is skipped rather than reported.
                if (servicePeakThreadCount != 0)
                {
                    com.solviren.common.framework.service.stats.TaskStatsReporter.notifyPeakThreadCount(com.solviren.common.thread.TaskRunner.getPeakThreadCount());
                    Logger.debug(AlarmBroadcast.tag, "getServicePeakThreadCount!" + com.solviren.common.thread.TaskRunner.getPeakThreadCount());
                }
            }
            catch (Throwable e)
            {
            }
        }
    }


}
