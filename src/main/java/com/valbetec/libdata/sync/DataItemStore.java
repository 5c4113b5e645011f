/*
 * Bridges StorageManager to the document sync code. registerListener wraps a DocItemsListener in a
 * LoadCallback, and updateTags writes a document's category name onto a stored item.
 */
package com.valbetec.libdata.sync;

import MMGR.DocInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

public class DataItemStore {
    DataItemStore() {
    }

    public static DataItemStore getInstance() {
        return DataItemStoreHolder.instance;
    }

    /**
     * Each call registers another LoadCallback, through which loaded item lists reach the given
     * listener.
     */
    public void registerListener(DocItemsListener listener) {
        final DataItemStore that = this;
        StorageManager.getInstance().registerListener(new LoadCallback (that, listener));

    }

    public void updateTags(DataItemNew itemNew, DocInfo docInfo) {
        final DataItemStore that = this;

        // Matches the row by current account id (s11) and content id (s12), so only rows saved
        // under this account id are updated.
        UpdateParam updateParam = new UpdateParam("s11=? and s12=?", new String[]{String.valueOf(LoginPrefs.getInstance().getAccountId()),
                itemNew.mContentId});
        // Overwrites the caller's item in place, replacing any existing tags with the single cate2
        // chName.
        itemNew.mTags = new String[]{docInfo.cate2.chName};

        StorageManager.getInstance().saveDataItemNew(updateParam, itemNew, new TagsSaveCallback (that));

    }
}
