package com.valbetec.libwestudy.network.conch2;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.service.BaseService;
import com.valbetec.westudy.network.shark.stub.UpdateCheckService;

/**
 * Hosts the update check (conch pull) service; the bound binder and the in-process client are the
 * same ConchPullHandler.
 */
public class ConchService extends BaseService {
	private static volatile ConchPullHandler sharedHandler = null;

	@Override
	protected IBinder createBinder(Intent intent) {
		return getHandler();
	}

	public static UpdateCheckService getClient() {
		return getHandler();
	}

	private static ConchPullHandler getHandler() {
		if (sharedHandler == null) {
			synchronized (ConchPullHandler.class) {
				if (sharedHandler == null) {
					sharedHandler = new ConchPullHandler();
				}
			}
		}
		return sharedHandler;
	}
}
