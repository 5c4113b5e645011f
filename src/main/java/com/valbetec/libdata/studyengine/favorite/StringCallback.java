package com.valbetec.libdata.studyengine.favorite;

/**
 * Receives a name once the user has entered it.
 */
public interface StringCallback {
	void onNameEntered(String name);
}
