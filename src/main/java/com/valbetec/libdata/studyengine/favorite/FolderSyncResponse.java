/*
 * Finishes a cloud folder delete: on error 0 it deletes the folder locally by id with no callback
 * and reports success, and any other code only reports failure.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class FolderSyncResponse implements FolderInfoListener {
	final FolderSyncCallback parent;

	FolderSyncResponse(FolderSyncCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onFolderInfo(int errorCode, UserFoldInfo folderInfo) {
		if (errorCode == 0) {
			parent.adapter.deleteFolderById(parent.folderId, (ResultCallback) null);
			// report normal to serve if no error
			StatEventReporter.report(393118, new String[]{"4", "1"});
		} else {
			StatEventReporter.report(393118, new String[]{"4", "2"});
		}
	}
}
