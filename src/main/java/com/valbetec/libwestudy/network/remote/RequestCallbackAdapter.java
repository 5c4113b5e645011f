/*
 * Adapts a SharkClient ResponseListener reply into a cross-process SharkProcCallback. It puts the
 * reply struct under the caller's out key and the sequence and command numbers under the
 * SharkService keys. It then calls the callback once.
 */
package com.valbetec.libwestudy.network.remote;

import android.os.Bundle;
import android.os.RemoteException;

import com.valbetec.westudy.network.shark.stub.SharkProcCallback;
import com.qq.taf.jce.JceStruct;
import lanlalin.module.network.shark.base.ResponseListener;

class RequestCallbackAdapter implements ResponseListener {
	final SharkInvoker owner;
	/**
	 * The same key the caller used for its reply object, so callbacks read the reply where they
	 * placed the empty one.
	 */
	final String key;
	final SharkProcCallback callback;

	RequestCallbackAdapter(SharkInvoker owner, String key,
                           SharkProcCallback callback) {
		this.owner = owner;
		this.key = key;
		this.callback = callback;
	}

	@Override
	public void onResponse(int seqNo, int cmd, int retCode, int exception,
                           JceStruct res) {
		Bundle outBundle = new Bundle();
		outBundle.putSerializable(key, res);
		// seqNo and cmd travel inside the bundle here, while the two int arguments below carry
		// retCode and exception.
		outBundle.putInt(SharkService.seqKey, seqNo);
		outBundle.putInt(SharkService.cmdKey, cmd);
		try {
			callback.onProcResult(outBundle, retCode, exception);
		} catch (RemoteException ignore) {
		}
	}
}
