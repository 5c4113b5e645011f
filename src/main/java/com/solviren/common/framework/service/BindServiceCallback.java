/*
 * Carries a bind request until the component service interface is available, then asks that
 * service to bind the intent's component.
 */
package com.solviren.common.framework.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.solviren.common.utils.packages.Logger;

final class BindServiceCallback implements IpcCallback
{
	final Intent intent;
	final ServiceConnection connection;
	final ComponentName name;
	
	BindServiceCallback(Intent intent, ServiceConnection connection, ComponentName name)
	{
		this.intent = intent;
		this.connection = connection;
		this.name = name;
	}
	
	/**
	 * nMode is ignored; any failure of the remote call, including a null svrApi, is logged rather
	 * than thrown.
	 */
	@Override
	public void onReady(int nMode, IComponentService svrApi)
	{
        try
        {
			svrApi.bindComponent(intent, new BindResultCallback(this));
        }
        catch (Throwable e)
        {
	        Logger.logError("framework", e);
        }
	}
}
