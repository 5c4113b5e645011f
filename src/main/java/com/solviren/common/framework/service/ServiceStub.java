/*
 * Binder implementation that manages components by class name in a HashMap shared with
 * ServiceHost. Start and bind calls load a missing component by reflection, then queue the work on
 * TaskExecutor; stop and release queue the matching task and drop the component. Every public
 * entry point is synchronized, which serialises access to the map, and returns early when the
 * calling uid differs from this process.
 */
package com.solviren.common.framework.service;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.Logger;

import java.util.HashMap;

/**
 * 服务代理，实现IPC调用
 */
public class ServiceStub extends ComponentServiceStub
{
	Context context;
	private HashMap<String, ServiceComponent> components;

	public ServiceStub(Context context, HashMap<String, ServiceComponent> components)
	{
		this.context = context;
		this.components = components;
	}
	
	/**
	 * The instance is passed to the task, so removing the map entry right after does not affect
	 * the queued unload.
	 */
	private void unloadComponent(String clsName)
	{
		ServiceComponent component = components.get(clsName);
		if (component != null)
		{
			TaskExecutor.execute(new UnloadComponentTask(this, component));
			components.remove(clsName);
		}
	}
	
	// 按类名反射创建组件，已存在则跳过
	private void loadComponent(String clsName)
	{
		if (TextUtils.isEmpty(clsName) == false && null == components.get(clsName))
		{
			try
			{
				// Needs a public no-argument constructor; a missing class, failed construction or
				// a class that is not a ServiceComponent is logged and leaves the map unchanged.
				ServiceComponent service = (ServiceComponent) Class.forName(clsName).newInstance();
				components.put(clsName, service);
				TaskExecutor.execute(new CreateComponentTask(this, service));
			}
			catch (Exception e)
			{
				Logger.logError("framework", e);
			}
		}
	}
	
	@Override
	public synchronized void startComponent(Intent intent)
	{
		if (false == isCallerSelf())
		{
			return;
		}

		if (intent == null)
		{
			return;
		}

		String clsName = intent.getComponent().getClassName();
		
		loadComponent(clsName);

		// Looked up again because loadComponent may have just added it, or failed and added
		// nothing.
		ServiceComponent component = components.get(clsName);
		if (component != null)
		{
			TaskExecutor.execute(new StartComponentTask(this, component, intent));
		}
	}

	@Override
	public synchronized void stopComponent(Intent intent)
	{
		if (false == isCallerSelf())
		{
			return;
		}

		if (intent == null)
		{
			return;
		}

		String clsName = intent.getComponent().getClassName();

		ServiceComponent component = components.get(clsName);
		if (component != null)
		{
			// The stop task is queued before unloadComponent queues the unload task.
			TaskExecutor.execute(new StopComponentTask(this, component));
			unloadComponent(clsName);
		}
	}
	
	@Override
	public synchronized void bindComponent(Intent intent, IBindCallback oRemoteCallback)
	{
		if (false == isCallerSelf())
		{
			return;
		}

		if (intent == null)
		{
			return;
		}

		String clsName = intent.getComponent().getClassName();

		loadComponent(clsName);

		ServiceComponent component = components.get(clsName);
		if (component != null)
		{
			// oRemoteCallback is answered by ServiceCallTask on TaskExecutor, not by this method.
			TaskExecutor.execute(new ServiceCallTask(this, component, intent, oRemoteCallback));
		}
	}

	@Override
	public synchronized void releaseComponent(String activityClsName)
	{
		if (false == isCallerSelf())
		{
			return;
		}

		if (TextUtils.isEmpty(activityClsName) == false)
		{
			ServiceComponent component = components.get(activityClsName);
			if (component != null)
			{
				TaskExecutor.execute(new ReleaseComponentTask(this, component));
				unloadComponent(activityClsName);
			}
		}
	}
	
	// 仅允许本进程同 uid 调用；取不到调用方时放行
	private boolean isCallerSelf()
	{
		try
		{
			return (Binder.getCallingUid() == android.os.Process.myUid());
		}
		catch(Throwable e)
		{
		}

		return true;
	}
}
