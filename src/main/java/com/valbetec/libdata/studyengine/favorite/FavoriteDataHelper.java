/*
 * Helper that ties an item back to the folder title saved for its URL in outer mode.
 * restoreFolderLink reads that title and queries folders by it. FolderQueryCallback passes the
 * first match to linkItemToFolder, which loads the item's record. ConnectAddCallback then stores
 * the link, and ConnectDeleteCallback clears the saved title.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

@Deprecated
public class FavoriteDataHelper {

    FavoriteDataHelper() {}

    public static FavoriteDataHelper getInstance() {
        return FavoriteDataHelperHolder.instance;
    }

    public static final void queryItemsByFolder(String name, FolderItemListCallback callback) {
        // quotes are doubled so the name stays inside the SQL literal
        String f3 = "f3='" + String.valueOf(name).replace("'", "''") + "' ";
        QueryParams params = new QueryParams(null, f3, null, null, null, null);
        StorageManager.getInstance().queryData(params, callback);
    }

    public void linkItemToFolder(DataItem item, int folderId) {
        final int cId = item.mId;
        String contentId = item.mCloudId;
        int id = cId;
        // An id of 0 means the item has no local id, so the value countByName gives for its URL is
        // used as the id instead.
        if (cId == 0) {
            id = StorageManager.getInstance().countByName(item.mUrl);
        }

        // With no cloud id, the filter matches c3 only; otherwise it matches c3 or c5, with quotes
        // doubled as in queryItemsByFolder. For example, id 7 and cloud id ab give c3='7' or
        // c5='ab'.
        String f = TextUtils.isEmpty(contentId) ? "c3='" + id + "'" : "c3='" + id + "' or c5='" + contentId.replace("'", "''") + "'";
        UpdateParam param = new UpdateParam("c_i", f, null);
        StorageManager.getInstance().loadItem(param, new ConnectAddCallback(this, folderId, id, item));
    }

    public void restoreFolderLink(DataItem item) {
        String folder = FavoriteConfig.getInstance().getOuterFolder(item.mUrl);
        // An empty title, whether never saved or blanked after an earlier link, skips the query.
        if (!TextUtils.isEmpty(folder)) {
            queryItemsByFolder(folder, new FolderQueryCallback(this, item));
        }
    }
}
