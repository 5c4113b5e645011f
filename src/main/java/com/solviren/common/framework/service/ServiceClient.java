/*
 * Forwards service start and bind calls to the ServiceHandler of the primary app delegate, which
 * is resolved once in the constructor. When that delegate is not a ServiceDelegate, start calls do
 * nothing and onBind returns null.
 */
package com.solviren.common.framework.service;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.app.AppDelegate;
import com.solviren.common.app.MyApplication;
import com.solviren.common.app.ServiceDelegate;
import com.solviren.common.utils.packages.Logger;

public class ServiceClient implements ServiceHandler
{
	private ServiceHandler service = null;
	public ServiceClient()
	{

		AppDelegate app = MyApplication.getPrimaryDelegate();
		if(app instanceof ServiceDelegate)
		{
			service = ((ServiceDelegate)app).getService();
		}
	}
	@Override
	public void onStartCommand(Intent intent, int startId)
	{
		if(null != service)
		{
			// Exceptions from the delegate's handler are logged so they never reach the caller.
			try
			{
				service.onStartCommand(intent, startId);
			}
			catch (Throwable e)
			{
	            Logger.logException(e);
			}
		}
	}
	
	@Override
	public IBinder onBind(Intent intent)
	{
		IBinder binder = null;
		if(null != service)
		{
			try
			{
				binder = service.onBind(intent);
			}
			catch (Throwable e)
			{
	            Logger.logException(e);
			}
		}
		return binder;
	}
}
