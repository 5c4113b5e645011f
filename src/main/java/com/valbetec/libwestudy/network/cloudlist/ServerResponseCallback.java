/*
 * Collects the single server reply for CloudListManager.requestServerConfInfo and releases the
 * thread waiting on it.
 */
package com.valbetec.libwestudy.network.cloudlist;

import JceStruct.MConfigUpdate.SCConfInfo;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import lanlalin.module.network.shark.config.ConfigCallback;

class ServerResponseCallback implements ConfigCallback {
	final CloudListManager manager;
	final List results;
	final CountDownLatch latch;

	ServerResponseCallback(final CloudListManager cloudListManager, final List results, final CountDownLatch latch) {
		manager = cloudListManager;
		this.results = results;
		this.latch = latch;
	}

	@Override
	public void onConfig(boolean bool, SCConfInfo conf) {
		try {
			// Only a successful, non-null reply records the update time and is kept; countDown
			// sits in finally so the waiter is released on failure too.
			if (bool && conf != null) {
				UpdateTimeUtil.setLastUpdateTime(System.currentTimeMillis());
				results.add(conf);
			}
		} finally {
			latch.countDown();
		}
	}
}
