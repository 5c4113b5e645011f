/*
 * Tells a ConchCallback that a conch-result report finished. It always passes 21, 0, 0 and ignores
 * the bundle and both int arguments. A null callback makes it do nothing.
 */
package com.valbetec.libwestudy.network.remote;

import android.os.Bundle;

import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;
import lanlalin.module.network.shark.conch.listener.ConchCallback;

final class ConchResultCallback extends SharkProcCallbackStub {
	final ConchCallback callback;

	ConchResultCallback(ConchCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onProcResult(Bundle bundle, int seqNo, int cmdId) {
		if (callback != null) {
			// The value 21 matches the command id used by SharkRequests.reportConchResults.
			callback.onResult(21, 0, 0);
		}
	}
}
