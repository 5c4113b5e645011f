/*
 * Takes the folders found by a lookup and adds the article to the first one, with no result
 * callback.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

import java.util.List;

class FolderLookupCallback implements FolderItemNewListCallback {
	final FavoriteManager adapter;
	final DataItemNew dataItem;

	FolderLookupCallback(FavoriteManager adapter, DataItemNew dataItem) {
		this.adapter = adapter;
		this.dataItem = dataItem;
	}

	@Override
	public void onResult(List<FolderItemNew> result) {
		// A null or empty list adds nothing, and when there are several folders only the one at
		// index 0 is used.
		if (result != null && result.size() != 0) {
			FolderItemNew folder = result.get(0);
			adapter.addArticle(dataItem, folder, null);
		}
	}
}
