/*
 * Receives the cloud's answer to removing one article from a folder. On result 0 it clears the
 * folder's state 32, takes the server's update time when one is given, writes the folder back, and
 * deletes the local connect row linking this article to this folder; any other result leaves local
 * rows as they are. Both outcomes are recorded as a stat event.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class ArticleRemoveCloudCallback implements FolderInfoListener{
    final FavoriteManager owner;
    final FolderItemNew folder;
    final ConnectItemNew connection;
    ArticleRemoveCloudCallback(FavoriteManager owner, FolderItemNew folder, ConnectItemNew connection) {
        this.owner = owner;
        this.folder = folder;
        this.connection = connection;
    }

    @Override
    public void onFolderInfo(int result, UserFoldInfo info) {
        if (result == 0) {
            folder.removeState(32);
            // An update time of 0 is treated as absent, so the local time is kept.
            if (info != null && info.updateTime != 0) {
                folder.mUpdateTime = info.updateTime;
            }
            owner.deleteFolder(folder);
            String selection = "c3= '" + connection.mArticlePrimaryId + "' and c1= '" + folder.mId + "'";
            DeleteParam deleteParam = new DeleteParam("c_i_n", selection, null);
            StorageManager.getInstance().deleteMatching(deleteParam);

            // 移除成功
            StatEventReporter.report(393118, new String[]{"8", "1"});
        } else {
            // 移除失败
            StatEventReporter.report(393118, new String[]{"8", "2"});
        }
    }
}
