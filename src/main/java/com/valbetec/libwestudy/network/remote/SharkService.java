/*
 * A bound service whose binder is one shared SharkInvoker. getClient returns that same object to
 * callers in the same process. It also defines the bundle keys that carry the sequence and command
 * numbers in replies.
 */
package com.valbetec.libwestudy.network.remote;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.service.BaseService;
import com.valbetec.westudy.network.shark.stub.SharkProcService;

public class SharkService extends BaseService {
	/**
	 * volatile ensures that a thread seeing a non-null value also sees a fully built invoker under
	 * the double-checked locking below.
	 */
	private static volatile SharkInvoker sharedInvoker = null;
	/**
	 * Read by RequestCallbackAdapter when it fills reply bundles.
	 */
	public static String seqKey = "key_seq";
	public static String cmdKey = "key_cmd";
	
	@Override
	protected IBinder createBinder(Intent intent) {
		return getInvoker();
	}
	
	public static SharkProcService getClient() {
		return getInvoker();
	}
	
	private static SharkInvoker getInvoker() {
		// The first check skips the lock once the invoker exists. The second check stops two
		// threads that both saw null from creating two invokers.
		if (sharedInvoker == null) {
			synchronized (SharkInvoker.class) {
				if (sharedInvoker == null) {
					sharedInvoker = new SharkInvoker();
				}
			}
		}
		return sharedInvoker;
	}
}
