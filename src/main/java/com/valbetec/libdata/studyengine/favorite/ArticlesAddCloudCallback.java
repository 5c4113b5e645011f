/*
 * Receives the cloud's answer to adding a batch of articles to a folder. On result 0 it clears the
 * folder's state 16, takes the server's update time when nonzero, and writes the folder back. When
 * there are connects, it builds an OR selection over their article ids on the connect table and
 * passes it to StorageManager.loadItem with no callback. A stat event records success or failure,
 * but a null or empty list skips the success event.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

import java.util.List;

class ArticlesAddCloudCallback implements FolderInfoListener{
    final FavoriteManager owner;
    final FolderItemNew folder;
    /**
     * Raw list; its elements are cast to ConnectItemNew when read.
     */
    final List connects;
    ArticlesAddCloudCallback(FavoriteManager owner, FolderItemNew folder, List connects) {
        this.owner = owner;
        this.folder = folder;
        this.connects = connects;
    }

    @Override
    public void onFolderInfo(int result, UserFoldInfo info) {
        if (result == 0) {
            folder.removeState(16);
            if (info != null && info.updateTime != 0) {
                folder.mUpdateTime = info.updateTime;
            }
            owner.deleteFolder(folder);
            if (connects != null && !connects.isEmpty()) {
                ConnectItemNew first = (ConnectItemNew) connects.get(0);
                long ids = first.mArticlePrimaryId;
                StringBuilder idSelection = new StringBuilder();
                idSelection.append("c3");
                idSelection.append("=");
                idSelection.append(ids);
                // The first id is already in the selection and the loop starts again at index 0,
                // so for article ids 5 and 9 the text becomes c3=5 or c3=5 or c3=9.
                for (ConnectItemNew item : (List<ConnectItemNew>) connects) {
                    idSelection.append(" or ");
                    idSelection.append("c3");
                    idSelection.append("=");
                    idSelection.append(item.mArticlePrimaryId);
                }
                UpdateParam param = new UpdateParam("c_i_n", idSelection.toString(), null);
                StorageManager.getInstance().loadItem(param, (BooleanCallback)null);
                // 批量添加成功
                StatEventReporter.report(393118, new String[]{"7", "1"});
            }
        } else {
            // 批量添加失败
            StatEventReporter.report(393118, new String[]{"7", "2"});
        }
    }
}
