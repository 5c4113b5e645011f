/*
 * Runs after a local folder change is stored and tells an optional caller the outcome. When sync
 * is requested and the save worked, it sends the new name for folderId to
 * FolderServer.renameFolder, and FolderCloudUpdateResponse handles the reply.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class FolderCloudUpdateCallback implements BooleanCallback {
	final FavoriteManager adapter;
	final ResultCallback callback;
	final boolean needsSync;
	final long folderId;
	final String folderName;
	final FolderItemNew folderItem;

	FolderCloudUpdateCallback(FavoriteManager adapter, ResultCallback callback, boolean needsSync, long folderId, String folderName, FolderItemNew folderItem) {
		this.adapter = adapter;
		this.callback = callback;
		this.needsSync = needsSync;
		this.folderId = folderId;
		this.folderName = folderName;
		this.folderItem = folderItem;
	}

	@Override
	public void onResult(boolean result) {
		if (callback != null) {
			callback.onResult(result);
		}

		// The caller is told before the cloud call starts, so the result it gets reflects only the
		// local save.
		if (needsSync && result) { // sync with cloud
			FolderServer.getInstance().renameFolder(folderId, folderName,
					new FolderCloudUpdateResponse(this));
		}
	}
}
