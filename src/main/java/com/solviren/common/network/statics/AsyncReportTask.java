/*
 * Background task that sends the immediate stats first, then sends the static stats only when the
 * last static report is old enough, and otherwise just logs.
 */
package com.solviren.common.network.statics;

import com.solviren.common.settings.LibSettings;
import com.solviren.common.thread.TaskRunner;
import com.valbetec.libwestudy.utils.TimeFormatter;
import com.solviren.common.utils.packages.Logger;

class AsyncReportTask extends TaskRunner
{
    final KingLibStatsManager manager;

    AsyncReportTask(KingLibStatsManager aManager)
    {
        manager = aManager;
    }

    @Override
    public void run()
    {
        super.run();
        manager.reportImmediateData();
        // The window is 16 * 3600 * 1000 = 57,600,000 ms, which is 16 hours, measured from the
        // time saved by a successful static report.
        if (TimeFormatter.isElapsed(LibSettings.getInstance().getLastStaticReportTime(), 16 * 3600 * 1000L))
        {
            manager.reportStaticData();
        } else
        {
            Logger.log("k_common_KingLibActionStatsMgr", "[asyncReport] Time not satisfy");
        }
    }
}
