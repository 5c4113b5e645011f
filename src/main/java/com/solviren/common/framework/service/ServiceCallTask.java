/*
 * Runs one bind request on a worker: asks the component for a binder and hands the result to the
 * caller's IBindCallback.
 */
package com.solviren.common.framework.service;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.utils.packages.Logger;

class ServiceCallTask implements Runnable
{
	final ServiceStub owner;
	final ServiceComponent component;
	final Intent intent;
	final IBindCallback callback;
	
	ServiceCallTask(ServiceStub owner, ServiceComponent component, 
		Intent intent, IBindCallback callback)
	{
		this.owner = owner;
		this.component = component;
		this.intent = intent;
		this.callback = callback;
	}
	
	@Override
	public void run()
	{
		IBinder binder = null;
		try
		{
			binder = component.onBind(intent);
		}
		catch(Throwable e)
		{
			Logger.logException(e);
		}
		// If onBind threw, the callback still runs with a null binder, so the caller always gets
		// an answer.
		try
		{
			callback.onBound(binder);
		}
		catch(Throwable e)
		{
			Logger.logException(e);
		}
	}


}
