/*
 * Storage callback that passes a boolean result on to an optional ResultCallback and then asks
 * FavoriteManager to add the stored article to the given folder.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class AddFavoriteCallback implements BooleanCallback {
	final FavoriteManager adapter;
	final ResultCallback callback;
	final DataItemNew dataItem;
	final FolderItemNew folderItem;

	AddFavoriteCallback(FavoriteManager adapter, ResultCallback callback, DataItemNew dataItem, FolderItemNew folderItem) {
		this.adapter = adapter;
		this.callback = callback;
		this.dataItem = dataItem;
		this.folderItem = folderItem;
	}

	@Override
	public void onResult(boolean result) {
		// The caller's callback may be null, and addArticle runs anyway with that same callback,
		// whatever the result was.
		if (callback != null) {
			callback.onResult(result);
		}
		adapter.addArticle(dataItem, folderItem, callback);
	}
}
