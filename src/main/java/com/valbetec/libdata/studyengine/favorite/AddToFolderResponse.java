/*
 * Handles the server reply when an article's link is moved to another folder. On error 0 it clears
 * flag 32 on the source folder and hands that folder to deleteFolder. It then removes the local
 * link row and re-adds the article to targetFolder. The success or failure is reported as a stat
 * event.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class AddToFolderResponse implements FolderInfoListener {
	final FavoriteManager adapter;
	final FolderItemNew folderItem;
	final ConnectItemNew connectItem;
	final DataItemNew dataItem;
	final FolderItemNew targetFolder;

	AddToFolderResponse(FavoriteManager adapter, FolderItemNew folderItem, ConnectItemNew connectItem, DataItemNew dataItem, FolderItemNew targetFolder) {
		this.adapter = adapter;
		this.folderItem = folderItem;
		this.connectItem = connectItem;
		this.dataItem = dataItem;
		this.targetFolder = targetFolder;
	}

	@Override
	public void onFolderInfo(int errorCode, UserFoldInfo folderInfo) {
		if (errorCode == 0) { // success
			folderItem.removeState(32);

			// update local DB if successful
			if (folderInfo != null && folderInfo.updateTime != 0L) {
				folderItem.mUpdateTime = folderInfo.updateTime;
			}
			adapter.deleteFolder(folderItem);

			// Matches rows in table c_i_n whose c3 is the article's primary id and whose c1 is the
			// source folder id, both quoted as strings.
			String whereClause = "c3= '" + connectItem.mArticlePrimaryId + "' and c1= '" + folderItem.mId + "'";
			DeleteParam param = new DeleteParam("c_i_n", whereClause, null);

			// The article is re-added only if the delete returns true, and NoOpResultCallback
			// ignores the result of that add.
			if (StorageManager.getInstance().deleteMatching(param)) {
				adapter.addArticle(dataItem, targetFolder, new NoOpResultCallback(this));
			}

			// report normal to serve if no error
			StatEventReporter.report(393118, new String[]{"8", "1"});
		} else { // fail
			// On failure the source folder keeps flag 32 and no local rows change.
			StatEventReporter.report(393118, new String[]{"8", "2"});
		}
	}
}
