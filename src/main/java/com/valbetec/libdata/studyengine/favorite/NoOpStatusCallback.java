/*
 * BooleanCallback that throws its result away, for storage calls whose outcome needs no handling.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class NoOpStatusCallback implements BooleanCallback {
	final FavoriteManager adapter;

	NoOpStatusCallback(FavoriteManager adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResult(boolean result) {
	}
}
