/*
 * Passes a boolean storage result on to an optional caller. On success it asks FolderServer to
 * delete the folder by its mFolderId, and FolderSyncResponse handles the reply.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class FolderSyncCallback implements BooleanCallback {
	final FavoriteManager adapter;
	final ResultCallback callback;
	final FolderItemNew folderItem;
	final String folderId;

	FolderSyncCallback(FavoriteManager adapter, ResultCallback callback, FolderItemNew folderItem, String folderId) {
		this.adapter = adapter;
		this.callback = callback;
		this.folderItem = folderItem;
		this.folderId = folderId;
	}

	@Override
	public void onResult(boolean result) {
		if (callback != null) {
			callback.onResult(result);
		}
		if (result) {
			// The server call uses folderItem.mFolderId, while the later local delete uses the
			// folderId string stored in this callback.
			FolderServer.getInstance().deleteFolder(folderItem.mFolderId, new FolderSyncResponse(this));
		}
	}
}
