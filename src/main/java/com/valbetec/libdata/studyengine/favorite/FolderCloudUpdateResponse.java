/*
 * Checks a folder rename against the server reply. It counts as success only with error 0 and a
 * returned name equal to the local mFolderName. Then flag 4 is cleared, a non-zero server time is
 * taken, the folder goes to deleteFolder and success is reported.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class FolderCloudUpdateResponse implements FolderInfoListener {
	final FolderCloudUpdateCallback parent;

	FolderCloudUpdateResponse(FolderCloudUpdateCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onFolderInfo(int errorCode, UserFoldInfo folderInfo) {
		// A null reply or a different name counts as failure even when the error code is 0.
		if (errorCode == 0 && folderInfo != null
				&& parent.folderItem.mFolderName.equals(folderInfo.foldName)) {
			// update local DB if successful
			parent.folderItem.removeState(4);
			if (folderInfo.updateTime != 0L) {
				parent.folderItem.mUpdateTime = folderInfo.updateTime;
			}
			parent.adapter.deleteFolder(parent.folderItem);

			// report normal to serve if no error
			StatEventReporter.report(393118, new String[]{"5", "1"});
		} else { // fail, report error
			StatEventReporter.report(393118, new String[]{"5", "2"});
		}
	}
}
