/*
 * Serves execute calls for the shark process service. It pulls the request struct and the reply
 * struct out of the two bundles by their keys and sends them on cmdId through the shared
 * SharkClient. A RequestCallbackAdapter sends the reply back to the callback under outKey.
 */
package com.valbetec.libwestudy.network.remote;

import android.os.Bundle;

import com.valbetec.westudy.network.shark.stub.SharkProcCallback;
import com.valbetec.westudy.network.shark.stub.SharkProcServiceStub;
import com.qq.taf.jce.JceStruct;
import lanlalin.module.network.shark.base.ResponseListener;
import lanlalin.module.network.shark.base.SharkClient;

class SharkInvoker extends SharkProcServiceStub {

	@Override
	public void execute(int cmdId, final String inKey, final String outKey, Bundle inBundle, Bundle outBundle, 
			SharkProcCallback callback) {
		// A missing key yields null, and a non-JceStruct value throws ClassCastException.
		JceStruct inRequest = (JceStruct) inBundle.getSerializable(inKey);
		JceStruct outRequest = (JceStruct) outBundle.getSerializable(outKey);
		// Reusing outKey lets a callback such as ConfigUpdateCallback find the reply under
		// "key_sc_config_update".
		ResponseListener listener = new RequestCallbackAdapter(this, outKey, callback);
		SharkClient.getInstance().sendRequestWithReply(cmdId, inRequest, outRequest, listener);
	}


}
