/*
 * Reports whether an asynchronous favorite or folder operation succeeded.
 */
package com.valbetec.libdata.studyengine.favorite;

public interface ResultCallback {
	void onResult(boolean success);
}
