/*
 * Callback for the folder query in restoreFolderLink that links the item to the first folder
 * returned, if there is one.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;

import java.util.List;

class FolderQueryCallback implements FolderItemListCallback {
    final FavoriteDataHelper helper;
    final DataItem item;

    FolderQueryCallback(FavoriteDataHelper helper, DataItem item) {
        this.helper = helper;
        this.item = item;
    }

    public void onResult(List<FolderItem> list) {
        // A null or empty result leaves the item unlinked; when several folders share the title,
        // only the first in the list's order is used.
        if (!(list == null || list.size() == 0)) {
            FavoriteDataHelper.getInstance().linkItemToFolder(this.item, list.get(0).mId);
        }
    }
}
