/*
 * Lets MainExitReceiver.performExit run as a TaskRunner job.
 */
package com.solviren.common.framework.main;

import com.solviren.common.thread.TaskRunner;

final class MainExitTask extends TaskRunner
{
	@Override
	public void run()
	{
		MainExitReceiver.performExit();
	}
}
