/*
 * Receives a broadcast and passes its context and intent, in that order, to an AlarmCheckTask,
 * which reads them by position on its own thread. Static fields hold values that the task reads
 * and writes.
 */
package com.solviren.common.report.performance.mgr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.system.ProcessUtils;

import java.util.ArrayList;
import java.util.List;

public class AlarmBroadcast extends BroadcastReceiver
{
    static final String tag = "framework" + AlarmBroadcast.class.getSimpleName();
    /**
     * Fifteen minutes: 15 × 60 × 1000 = 900000 ms. AlarmCheckTask reports this value on each run.
     */
    public static long alarmInterval = 15 * 60 * 1000;
    static int servicePss = 0;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger.debug("framework_alarmBroadcast", "onReceive");

        List<Object> list = new ArrayList<Object>();
        list.add(context);
        list.add(intent);
        new AlarmCheckTask(this).startWithArgs(list);
    }


    public List<Integer> getServicePids()
    {
        List<Integer> list = new ArrayList<Integer>();
        int servicePid = ProcessUtils.getPidByProcessName(ServiceLauncher.getPackageName() + ":service");
        list.add(servicePid);
        return list;

    }


}
