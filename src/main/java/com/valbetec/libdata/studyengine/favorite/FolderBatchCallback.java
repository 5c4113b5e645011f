/*
 * Takes the integer code from a batch change to a folder's articles and tells an optional caller
 * whether it worked. When sync is requested, it sets flag 16 on the folder and saves the folder
 * row. FolderBatchCompleteCallback then uploads the data and removed lists.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

import java.util.ArrayList;
import java.util.List;

class FolderBatchCallback implements IntCodeCallback {
	final FavoriteManager adapter;
	final ResultCallback callback;
	final boolean needsSync;
	final FolderItemNew folderItem;
	final List dataList;
	final ArrayList removedList;

	FolderBatchCallback(FavoriteManager adapter, ResultCallback callback, boolean needsSync, FolderItemNew folderItem, List dataList, ArrayList removedList) {
		this.adapter = adapter;
		this.callback = callback;
		this.needsSync = needsSync;
		this.folderItem = folderItem;
		this.dataList = dataList;
		this.removedList = removedList;
	}

	@Override
	public void onResult(int result) {
		// execute callback to notify UI
		if (callback != null) {
			// Only code 0 counts as success. Any other code is reported as a failure and skips the
			// sync completely.
			callback.onResult(result == 0);
		}
		if (needsSync && result == 0) { // sync with cloud
			folderItem.addState(16);

			// The row is chosen where f0 equals the folder's mId, the same way as for a single
			// link.
			String whereClause = "f0=" + folderItem.mId;
			UpdateParam param = new UpdateParam("f_i_n", whereClause, null);
			StorageManager.getInstance().saveFolderItemNew(param, folderItem, new FolderBatchCompleteCallback(this));
		}
	}
}
