/*
 * Handles the server reply to a link sync. On error 0 it clears flag 16 on the folder, takes a
 * non-zero server update time and hands the folder to deleteFolder. It then sets the link's mState
 * to 0 and hands the link to deleteConnect.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class ConnectStateResponse implements FolderInfoListener {
	final FavoriteManager adapter;
	final FolderItemNew folderItem;
	final ConnectItemNew connectItem;

	ConnectStateResponse(FavoriteManager adapter, FolderItemNew folderItem, ConnectItemNew connectItem) {
		this.adapter = adapter;
		this.folderItem = folderItem;
		this.connectItem = connectItem;
	}

	@Override
	public void onFolderInfo(int errorCode, UserFoldInfo folderInfo) {
		if (errorCode == 0) {
			folderItem.removeState(16);
			if (folderInfo != null && folderInfo.updateTime != 0L) {
				folderItem.mUpdateTime = folderInfo.updateTime;
			}
			adapter.deleteFolder(folderItem);

			// The state is reset before deleteConnect so that the call gets the link in its synced
			// form.
			connectItem.mState = 0;
			adapter.deleteConnect(connectItem);

			// report normal to serve if no error
			StatEventReporter.report(393118, new String[]{"7", "1"});
		} else { // fail
			// On failure flag 16 and the link state stay unchanged, and only the failure event is
			// sent.
			StatEventReporter.report(393118, new String[]{"7", "2"});
		}
	}
}
