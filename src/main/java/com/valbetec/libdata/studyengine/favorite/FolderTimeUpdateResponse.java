/*
 * Handles the server reply to a folder update: on error 0 it clears flag 8, takes a non-zero
 * server update time, hands the folder to deleteFolder and reports success, and any other code
 * only reports failure.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class FolderTimeUpdateResponse implements FolderInfoListener {
	final FolderTimeUpdateCallback parent;

	FolderTimeUpdateResponse(FolderTimeUpdateCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onFolderInfo(int errorCode, UserFoldInfo folderInfo) {
		if (errorCode == 0) {
			// update local DB if successful
			parent.folderItem.removeState(8);
			// A null reply still counts as success here and keeps the local time.
			if (folderInfo != null && folderInfo.updateTime != 0L) {
				parent.folderItem.mUpdateTime = folderInfo.updateTime;
			}
			parent.adapter.deleteFolder(parent.folderItem);

			// report normal to serve if no error
			StatEventReporter.report(393118, new String[]{"6", "1"});
		} else { // fail, report error to serve
			StatEventReporter.report(393118, new String[]{"6", "2"});
		}
	}
}
