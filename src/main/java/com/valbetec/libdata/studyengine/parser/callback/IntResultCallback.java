/*
 * Receives one int result; CancelTimeoutCallback treats 0 as done.
 */
package com.valbetec.libdata.studyengine.parser.callback;

public interface IntResultCallback {
	void onResult(int resultCode);
}
