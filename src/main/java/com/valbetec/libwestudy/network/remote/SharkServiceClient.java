/*
 * A single ServiceProxy that reaches SharkProcService. It supplies the proxy with the in-process
 * invoker from SharkService.getClient. For the remote path it supplies a bind intent for
 * SharkService and a binder wrapper through SharkProcServiceStub.asInterface. SharkRequests gets
 * its service through getInstance().getService().
 */
package com.valbetec.libwestudy.network.remote;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.service.binding.ServiceProxy;
import com.valbetec.westudy.network.shark.stub.SharkProcService;
import com.valbetec.westudy.network.shark.stub.SharkProcServiceStub;

public class SharkServiceClient extends ServiceProxy {
	/**
	 * Package-private, so code outside this package gets the client only through getInstance.
	 */
	SharkServiceClient() {
		
	}

	public static SharkServiceClient getInstance() {
		return SharkClientHolder.instance;
	}

	@Override
	protected IInterface asInterface(IBinder binder) {
		return asInterface3(binder);
	}

	@Override
	protected IInterface getLocalService() {
		return createShark();
	}

	@Override
	protected int getProcessType() {
		return 2;
	}

	/**
	 * Returns the same shared invoker that SharkService hands out as its binder.
	 */
	protected SharkProcService createShark() {
		return SharkService.getClient();
	}

	protected SharkProcService asInterface3(IBinder binder) {
		return SharkProcServiceStub.asInterface(binder);
	}

	@Override
	protected Intent createBindIntent() {
		return new Intent(ServiceLauncher.getContext(), SharkService.class);
	}
}
