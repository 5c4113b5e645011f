/*
 * Second step of ConnectRemoveCallback: after the folder row is saved, it sends the folder, the
 * link and the article's mContentId to addConnectToCloud, and a failed save stops here.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class FolderDeleteCallback implements BooleanCallback {
	final ConnectRemoveCallback parent;

	FolderDeleteCallback(ConnectRemoveCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(boolean result) {
		if (result) { // update DB success
			parent.adapter.addConnectToCloud(parent.folderItem, parent.connectItem, parent.dataItem.mContentId);
		}
	}
}
