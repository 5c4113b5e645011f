/*
 * Completes a blocking profile upload by setting the shared flag from the reply codes and waking
 * the thread waiting on the shared lock.
 */
package lanlalin.module.network.shark.report;

import BELNONOR.L.SCReportProfile;

import com.qq.taf.jce.JceStruct;

import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.base.ResponseListener;

class ProfileWaiter implements ResponseListener {
	
	final ReportClient client;
	final AtomicBoolean result;
	final Object lock;
	
	ProfileWaiter(ReportClient client, AtomicBoolean res, Object obj){
		this.client = client;
		this.result = res;
		this.lock = obj;
	}

	@Override
	public void onResponse(int cmd, int seq, int returnCode, int subCode,
			JceStruct response) {
		try {
			SCReportProfile r = (SCReportProfile) response;
			result.set((returnCode == 0 && subCode == 0 && r.retCode == 0) ? true
					: false);
		} finally {
			// This sits in finally, so the waiter wakes even when reading the reply throws; the
			// flag then keeps its prior value.
			synchronized (lock) {
				lock.notifyAll();
			}
		}
	}

}
