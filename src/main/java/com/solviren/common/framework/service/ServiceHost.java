/*
 * Service-side handler: bind requests always receive the single ServiceStub created in the
 * constructor, and start commands go to the primary delegate's startServiceIntent.
 */
package com.solviren.common.framework.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.app.AppDelegate;
import com.solviren.common.app.MyApplication;
import com.solviren.common.app.ServiceDelegate;
import com.solviren.common.utils.packages.Logger;

import java.util.HashMap;

public class ServiceHost implements ServiceHandler
{
	private ServiceStub stub;
	/**
	 * This map is handed to the stub, which fills and empties it as components load and unload.
	 */
	private HashMap<String, ServiceComponent> components = new HashMap<String, ServiceComponent>();
	
	public ServiceHost(Context context)
	{
		stub = new ServiceStub(context, components);
	}
	@Override
	public void onStartCommand(Intent intent, int startId)
	{
		try
		{
	        AppDelegate  delegate = MyApplication.getPrimaryDelegate();
			if(delegate instanceof ServiceDelegate)
			{
				((ServiceDelegate)delegate).startServiceIntent(intent, startId);
			}
		}
		catch (Throwable e)
		{
			// Failures while forwarding are logged, not rethrown.
			Logger.logException(e);
		}
		
	}
	@Override
	public IBinder onBind(Intent intent)
	{
		return stub;
	}
}
