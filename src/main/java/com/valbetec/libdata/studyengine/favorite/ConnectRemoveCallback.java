/*
 * Takes the long result of a local link change and tells the UI whether it worked. When sync is
 * requested, it sets flag 16 on the folder and saves the folder row. FolderDeleteCallback then
 * pushes the link to the cloud.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class ConnectRemoveCallback implements LongCallback {
	final FavoriteManager adapter;
	final ResultCallback callback;
	final boolean needsSync;
	final FolderItemNew folderItem;
	final ConnectItemNew connectItem;
	final DataItemNew dataItem;

	ConnectRemoveCallback(FavoriteManager adapter, ResultCallback callback, boolean needsSync, FolderItemNew folderItem, ConnectItemNew connectItem, DataItemNew dataItem) {
		this.adapter = adapter;
		this.callback = callback;
		this.needsSync = needsSync;
		this.folderItem = folderItem;
		this.connectItem = connectItem;
		this.dataItem = dataItem;
	}

	@Override
	public void onResult(long result) {
		// callback to notify UI
		if (callback != null) {
			// Any non-negative result, 0 included, counts as success.
			callback.onResult(result >= 0L);
		}

		// then try to sync with cloud
		if (needsSync && result >= 0L) {
			folderItem.addState(16);

			// The folder row is chosen where column f0 equals mId, with the number written
			// unquoted.
			String whereClause = "f0=" + folderItem.mId;
			UpdateParam param = new UpdateParam("f_i_n", whereClause, null);
			StorageManager.getInstance().saveFolderItemNew(param, folderItem, new FolderDeleteCallback(this));
		}
	}
}
