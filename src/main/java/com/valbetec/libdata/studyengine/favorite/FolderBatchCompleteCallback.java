/*
 * Second step of FolderBatchCallback: once the folder row is saved, it uploads the parent's link
 * lists, and a failed save uploads nothing.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class FolderBatchCompleteCallback implements BooleanCallback {
	final FolderBatchCallback parent;

	FolderBatchCompleteCallback(FolderBatchCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(boolean result) {
		if (result) { // update DB success
			parent.adapter.uploadConnects(parent.folderItem, parent.dataList, parent.removedList);
		}
	}
}
