/*
 * Records the outcome of a soft-usage report for the thread blocked in
 * SharkRequests.reportSoftUsage. It stores success in the shared flag and always releases the
 * shared latch.
 */
package com.valbetec.libwestudy.network.remote;

import JceStruct.Feature.SCFeature;

import android.os.Bundle;

import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

final class FeatureReportCallback extends SharkProcCallbackStub {
	final AtomicBoolean success;
	final CountDownLatch latch;
	
	FeatureReportCallback(AtomicBoolean success, CountDownLatch latch) {
		this.success = success;
		this.latch = latch;
	}

	@Override
	public void onProcResult(Bundle bundle, int seqNo, int cmdId) {
		try{
			SCFeature scFeature = (SCFeature)bundle.getSerializable("key_sc_softusage_report");
			// Success means a reply is present and its retCode is exactly 0. A null reply or a
			// retCode of 1 stores false.
			success.set(scFeature != null && scFeature.retCode == 0);
		}catch(Exception ignore){
		}finally{
			// Counting down in finally releases the waiter even if the lookup or cast throws.
			// Otherwise the waiter would sit out the full 30 second timeout.
			latch.countDown();
		}
	}

}
