/*
 * Unpacks a config-update reply and hands it to the ConfigCallback with success true. The reply is
 * read from "key_sc_config_update". If the reply or the callback is null, nothing is called, so
 * the caller gets no failure signal.
 */
package com.valbetec.libwestudy.network.remote;

import JceStruct.MConfigUpdate.SCConfInfo;

import android.os.Bundle;

import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;
import lanlalin.module.network.shark.config.ConfigCallback;

final class ConfigUpdateCallback extends SharkProcCallbackStub {
	final ConfigCallback callback;
	
	ConfigUpdateCallback(ConfigCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onProcResult(Bundle bundle, int seqNo, int cmdId) {
		// Also returns null when the key is absent, which then skips the callback.
		SCConfInfo res = (SCConfInfo)bundle.getSerializable("key_sc_config_update");
		if (callback != null && res != null) {
			callback.onConfig(true, res);
		}
	}
}
