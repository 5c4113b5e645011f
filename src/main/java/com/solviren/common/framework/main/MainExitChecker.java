/*
 * Runs the main process shutdown: it stops if exit was cancelled or any MainLifeLock reports
 * locked, otherwise runs exit hooks, stops stats reporting, broadcasts the exit action and calls
 * System.exit(0) unless exit was cancelled meanwhile.
 */
package com.solviren.common.framework.main;

import android.content.Intent;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.service.stats.TaskStatsReporter;
import com.solviren.common.utils.packages.Logger;

final class MainExitChecker implements Runnable
{

	@Override
	public void run()
	{
		if (MainExitReceiver.isExitCancelled())
		{
			return;
		}

		// 仍有锁维持主进程时不退出
		if (MainLifeLock.isAnyLocked())
		{
			Logger.log("framework_MainExitReceiver", "MainLife be locked");
			return;
		}
		
		// A failing hook is only logged, so the remaining shutdown steps still run.
		try
        {
	        MainExitReceiver.runExitHooks();
        }
        catch (Exception e)
        {
	        Logger.logError("framework", e);
        }
		
		TaskStatsReporter.stop();

		Intent aIntent = new Intent("com.solviren.common.ACTION_NOTIFY_OUT_SELF_APP_BY_MAIN");
		MyApplication.getAppContext().sendBroadcast(aIntent);
		
		// 发送广播后再次确认退出未被取消
		if (!MainExitReceiver.isExitCancelled())
		{
			Logger.log("framework", "******* Main  Process Exit********");
			System.exit(0);
		}
	}
}
