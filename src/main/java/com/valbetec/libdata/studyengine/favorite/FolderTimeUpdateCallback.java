/*
 * Runs after a local folder change is stored and tells an optional caller the outcome. When sync
 * is requested and the save worked, it sends the folder id, name and update time to
 * FolderServer.updateFolder, and FolderTimeUpdateResponse handles the reply.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class FolderTimeUpdateCallback implements BooleanCallback {
	final FavoriteManager adapter;
	final ResultCallback callback;
	final boolean needsSync;
	final long folderId;
	final String folderName;
	final long updateTime;
	final FolderItemNew folderItem;

	FolderTimeUpdateCallback(FavoriteManager adapter, ResultCallback callback, boolean needsSync, long folderId, String folderName, long updateTime, FolderItemNew folderItem) {
		this.adapter = adapter;
		this.callback = callback;
		this.needsSync = needsSync;
		this.folderId = folderId;
		this.folderName = folderName;
		this.updateTime = updateTime;
		this.folderItem = folderItem;
	}

	@Override
	public void onResult(boolean result) {
		// execute callback to notify UI
		if (callback != null) {
			callback.onResult(result);
		}
		// Skipped when needsSync is false or the local save failed, so a failed write never
		// reaches the server.
		if (needsSync && result) { // sync with cloud
			FolderServer.getInstance().updateFolder(folderId, folderName, updateTime,
					new FolderTimeUpdateResponse(this));
		}
	}
}
