/*
 * Single no-argument callback that signals an action has finished.
 */
package com.valbetec.libdata.studyengine.favorite;

public interface ActionCallback {
	void onDone();
}
