/*
 * Turns a service connection into an IpcCallback call: on connect it publishes the binder in
 * ServiceBridge.binder and calls onReady with mode 1.
 */
package com.solviren.common.framework.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solviren.common.utils.packages.Logger;

final class ServiceConnectionAdapter implements ServiceConnection
{
	final IpcCallback callback;

	ServiceConnectionAdapter(IpcCallback callback)
	{
		this.callback = callback;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
		Logger.log("framework", "KingMaster server connected");
		ServiceBridge.binder = service;
		
		IComponentService svrApi = ServiceStub.asInterface(ServiceBridge.binder);
		if (null != callback)
		{
			callback.onReady(1, svrApi);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		// Disconnect only logs; the stale binder stays until ServiceBridge finds it no longer
		// alive.
		Logger.log("framework", "KingMaster server disconnected");
	}
}
