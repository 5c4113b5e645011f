/*
 * Holds a start request until the component service is reachable, then asks it to start the
 * intent's component; failures, including a null service interface, are only logged.
 */
package com.solviren.common.framework.service;

import android.content.Intent;

import com.solviren.common.utils.packages.Logger;

final class StartServiceCallback implements IpcCallback
{
	final Intent intent;
	
	StartServiceCallback(Intent intent)
	{
		this.intent = intent;
	}

	@Override
	public void onReady(int nMode, IComponentService svrApi)
	{
        try
        {
	        svrApi.startComponent(intent);
        }
        catch (Throwable e)
        {
	        Logger.logError("framework", e);
        }
	}
}
