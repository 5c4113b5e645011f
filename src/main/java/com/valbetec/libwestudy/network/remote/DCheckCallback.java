/*
 * Unpacks a DCheck reply and hands it to the CheckCallback with success true. The reply is read
 * from "key_sc_update_dcheck". If the reply or the callback is null, nothing is called, so the
 * caller gets no failure signal.
 */
package com.valbetec.libwestudy.network.remote;

import JceStruct.MMGRDCheck.SCDCheckRes;

import android.os.Bundle;

import com.valbetec.libwestudy.network.check.CheckCallback;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

final class DCheckCallback extends SharkProcCallbackStub {
	final CheckCallback callback;
	
	DCheckCallback(CheckCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onProcResult(Bundle bundle, int seqNo, int cmdId) {
		// Also returns null when the key is absent, which then skips the callback.
		SCDCheckRes res = (SCDCheckRes)bundle.getSerializable("key_sc_update_dcheck");
		if (callback != null && res != null) {
			callback.onCheckResult(true, res);
		}
	}

}
