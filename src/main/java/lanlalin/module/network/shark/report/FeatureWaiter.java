/*
 * Completes a blocking feature upload: it stores the outcome in the shared AtomicBoolean and wakes
 * the thread waiting on the shared lock.
 */
package lanlalin.module.network.shark.report;

import JceStruct.Feature.SCFeature;

import com.qq.taf.jce.JceStruct;

import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.base.ResponseListener;

class FeatureWaiter implements ResponseListener {

	final ReportClient client;
	final AtomicBoolean result;
	final Object lock;
	
	FeatureWaiter(ReportClient client, AtomicBoolean res, Object obj){
		this.client = client;
		this.result = res;
		this.lock = obj;
	}
	
	@Override
	public void onResponse(int cmd, int seq, int returnCode, int subCode,
			JceStruct response) {
		try {
			// A non-SCFeature reply leaves the flag untouched, and the finally block still wakes
			// the waiter instead of leaving it to its timeout.
			if (response instanceof SCFeature) {
				SCFeature r = (SCFeature) response;
				result.set((returnCode == 0 && subCode == 0 && r.retCode == 0) ? true
						: false);
			}
		} finally {
			synchronized (lock) {
				lock.notifyAll();
			}
		}
	}
}
