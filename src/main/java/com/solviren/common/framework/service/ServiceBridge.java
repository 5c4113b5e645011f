/*
 * Routes start and bind requests to the component service. Each request becomes an IpcCallback,
 * which runs at once if the static binder is alive, otherwise after MySysService is started and
 * bound. ServiceConnectionAdapter stores the new binder here, so later calls take the direct path.
 */
package com.solviren.common.framework.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

/**
 *  本地代理
 */
public class ServiceBridge
{
	static IBinder binder;

	/**
	 * Intents without an explicit component class name are dropped without notice.
	 */
	public static void sendIntent(Intent intent)
	{
		if (null != intent)
		{
			ComponentName comp = intent.getComponent();
			if (null != comp && false == TextUtils.isEmpty(comp.getClassName()))
			{
				dispatch(new StartServiceCallback(intent));
			}
		}
	}

	public static void bindIntent(Intent intent, ServiceConnection svrConn)
	{
		if (null != intent)
		{
			ComponentName comp = intent.getComponent();
			if (null != comp && false == TextUtils.isEmpty(comp.getClassName()))
			{
				dispatch(new BindServiceCallback(intent, svrConn, comp));
			}
		}
	}
	
	/**
	 * Mode 0 tells the callback it ran on an existing binder; ServiceConnectionAdapter passes 1
	 * after a fresh connection.
	 */
	private static void dispatch(IpcCallback oIPCCallback)
	{
		if(null != binder && binder.isBinderAlive())
		{
			IComponentService svrApi = ServiceStub.asInterface(binder);
			if (null != oIPCCallback)
			{
				oIPCCallback.onReady(0, svrApi);
			}
		}
		else
		{
			dispatchOrConnect(oIPCCallback);
		}
	}

	// binder 不可用时在类锁内再次检查，必要时重新连接服务
	private static void dispatchOrConnect(IpcCallback oIPCCallback)
	{
		if (null != binder && binder.isBinderAlive() && binder.pingBinder())
		{
			IComponentService svrApi = ServiceStub.asInterface(binder);
			if (null != oIPCCallback)
			{
				oIPCCallback.onReady(0, svrApi);
			}
		}
		else
		{
			synchronized (ServiceBridge.class)
			{
				if (null != binder && binder.isBinderAlive() && binder.pingBinder())
				{
					IComponentService svrApi = ServiceStub.asInterface(binder);
					if (null != oIPCCallback)
					{
						oIPCCallback.onReady(0, svrApi);
					}
				}
				else
				{
					// Binding is asynchronous: the callback runs from ServiceConnectionAdapter
					// once the connection arrives, not before this method returns.
					MySysService.start();
					MySysService.bind(new ServiceConnectionAdapter(oIPCCallback), 1);
				}
			}
		}

	}

	
	
}
