/*
 * Passes a delete's boolean outcome on to an optional caller. Only on success, it asks
 * StorageManager to unload the container that matches the same DeleteParam.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;

class DeleteQueryCallback implements BooleanCallback {
	final FavoriteManager adapter;
	final ResultCallback callback;
	final DeleteParam query;

	DeleteQueryCallback(FavoriteManager adapter, ResultCallback callback, DeleteParam query) {
		this.adapter = adapter;
		this.callback = callback;
		this.query = query;
	}

	@Override
	public void onResult(boolean result) {
		if (callback != null) {
			callback.onResult(result);
		}
		if (result) {
			// No completion callback is given, so the outcome of the unload is not seen here.
			StorageManager.getInstance().unloadContainer(query, null);
		}
	}
}
