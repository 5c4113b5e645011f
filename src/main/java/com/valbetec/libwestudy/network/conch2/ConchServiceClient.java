/*
 * A single ServiceProxy that reaches UpdateCheckService. It supplies the proxy with the in-process
 * object from ConchService.getClient. For the remote path it supplies a bind intent for
 * ConchService and a binder wrapper through UpdateCheckServiceStub.asInterface. Which path is used
 * is up to ServiceProxy, guided by the process type returned here.
 */
package com.valbetec.libwestudy.network.conch2;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.service.binding.ServiceProxy;
import com.valbetec.westudy.network.shark.stub.UpdateCheckService;
import com.valbetec.westudy.network.shark.stub.UpdateCheckServiceStub;

public class ConchServiceClient extends ServiceProxy {
	/**
	 * Package-private, so code outside this package gets the client only through getInstance.
	 */
	ConchServiceClient() {
		
	}

	public static ConchServiceClient getInstance() {
		return ConchClientHolder.instance;
	}

	@Override
	protected IInterface asInterface(IBinder binder) {
		return toInterface(binder);
	}

	@Override
	protected IInterface getLocalService() {
		return createService();
	}

	@Override
	protected int getProcessType() {
		return 2;
	}

	/**
	 * Returns the same object ConchService hands out locally.
	 */
	protected UpdateCheckService createService() {
		return ConchService.getClient();
	}

	protected UpdateCheckService toInterface(IBinder binder) {
		return UpdateCheckServiceStub.asInterface(binder);
	}

	@Override
	protected Intent createBindIntent() {
		return new Intent(ServiceLauncher.getContext(), ConchService.class);
	}
}
