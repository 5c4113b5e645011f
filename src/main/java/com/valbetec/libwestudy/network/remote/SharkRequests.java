/*
 * Static helpers that each send one request to the shark process service. Each puts a request
 * struct and a reply struct into separate Bundles and gets the service from SharkServiceClient. It
 * then calls execute with a command id, the two keys and a typed callback that unpacks the reply.
 * Only reportSoftUsage blocks: it waits on a latch counted down by FeatureReportCallback. The
 * other helpers return right after execute, and their results arrive later through the callbacks.
 */
package com.valbetec.libwestudy.network.remote;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.FeatureInfo;
import JceStruct.Feature.SCFeature;
import JceStruct.MConfigUpdate.CSConfInfo;
import JceStruct.MConfigUpdate.ClientConfInfo;
import JceStruct.MConfigUpdate.SCConfInfo;
import JceStruct.MMGRDCheck.CSDCheckData;
import JceStruct.MMGRDCheck.SCDCheckRes;

import MConch.CSConchResults;

import android.os.Bundle;
import android.os.RemoteException;

import com.valbetec.libwestudy.network.check.CheckCallback;
import com.valbetec.westudy.network.shark.stub.SharkProcService;
import lanlalin.module.network.shark.config.ConfigCallback;
import lanlalin.module.network.shark.conch.listener.ConchCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SharkRequests {

	// Blocks for up to 30 seconds waiting for the server reply.
	public static boolean reportSoftUsage(List<FeatureInfo> features) throws RemoteException{
		// Starts false, so a timeout or a missing reply returns false.
		final AtomicBoolean result = new AtomicBoolean(false);
		final CountDownLatch countentdownLatch = new CountDownLatch(1);
		
		CSFeature csFeature = new CSFeature();
		// Copies the list, and throws NullPointerException if features is null.
		csFeature.vecFeature = new ArrayList<FeatureInfo>(features);
		SCFeature scFeature = new SCFeature();
		
		Bundle csBundle = new Bundle();
		csBundle.putSerializable("key_cs_softusage_report", csFeature);
		Bundle scBundle = new Bundle();
		scBundle.putSerializable("key_sc_softusage_report",scFeature);
		
		((SharkProcService) SharkServiceClient.getInstance().getService()).execute(3651, "key_cs_softusage_report", 
				"key_sc_softusage_report", csBundle, scBundle, new FeatureReportCallback(result, countentdownLatch));
		
		try {
			// The await result is ignored, so a timeout looks the same as a failed report. A reply
			// arriving after 30000 ms still sets the flag, but false has already been returned.
			countentdownLatch.await(30000, TimeUnit.MILLISECONDS);
		} catch (InterruptedException ignore) {
			// Restores the interrupt flag for the caller, then returns whatever the flag holds so
			// far.
			Thread.currentThread().interrupt();
		}
		return result.get();
	}
	
	/**
	 * A null callback is allowed, because DCheckCallback checks it before use.
	 */
	public static void updateDCheck(CSDCheckData cs, CheckCallback callback) throws RemoteException {
		SCDCheckRes scRes = new SCDCheckRes();
		Bundle csBundle = new Bundle();
		csBundle.putSerializable("key_cs_update_dcheck", cs);
		Bundle scBundle = new Bundle();
		scBundle.putSerializable("key_sc_update_dcheck", scRes);
		((SharkProcService) SharkServiceClient.getInstance().getService()).execute(3150, "key_cs_update_dcheck", "key_sc_update_dcheck", 
			csBundle, scBundle, new DCheckCallback(callback));
	}
	
	public static void updateConfig(ArrayList<ClientConfInfo> vecInfo, ConfigCallback callback) throws RemoteException {
		CSConfInfo csConfInfo = new CSConfInfo();
		// Stores the caller's list itself rather than a copy.
		csConfInfo.vecInfo = vecInfo;
		SCConfInfo scConfInfo = new SCConfInfo();
		// Gives the reply object a non-null, empty config list.
		scConfInfo.vecConfInfo = new ArrayList<>();
		Bundle csBundle = new Bundle();
		csBundle.putSerializable("key_cs_config_update", csConfInfo);
		Bundle scBundle = new Bundle();
		scBundle.putSerializable("key_sc_config_update", scConfInfo);
		((SharkProcService) SharkServiceClient.getInstance().getService()).execute(108, "key_cs_config_update", "key_sc_config_update", 
			csBundle, scBundle, new ConfigUpdateCallback(callback));
	}

	public static void reportConchResults(CSConchResults results, ConchCallback callback) throws RemoteException {
		// A null results argument sends nothing, and the callback is never invoked.
		if (results != null) {
			Bundle csBundle = new Bundle();
			csBundle.putSerializable("key_cs_conch_result_report", results);
			Bundle scBundle = new Bundle();
			// The reply slot uses the same key as the request but holds null, so the invoker gets
			// null as its reply object. ConchResultCallback never reads the reply.
			scBundle.putSerializable("key_cs_conch_result_report", null);
			((SharkProcService) SharkServiceClient.getInstance().getService()).execute(21, "key_cs_conch_result_report", "key_cs_conch_result_report", 
				csBundle, scBundle, new ConchResultCallback(callback));
		}
	}
}
