/*
 * Writes a DataItem after a lookup of its stored copy. A missing row leads to an insert into d_i.
 * An existing row is overwritten only when the new item carries more list entries, and the
 * update's outcome reaches the caller through DataItemSaveCallback. The codes are 0 for a write,
 * -1 for a failed write and 1 when nothing changed.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.ContentValues;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.favorite.FavoriteDataHelper;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.DataItemCallback;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

/**
 * 收藏内容
 */
class DataItemSaver implements DataItemCallback {

    final LocalStorage storage;
    final DataItem item;
    final String key1;
    final String key2;
    final IntCodeCallback callback;


    DataItemSaver(LocalStorage storage, DataItem item, String key1, String key2, IntCodeCallback callback) {
        this.storage = storage;
        this.item = item;
        this.key1 = key1;
        this.key2 = key2;
        this.callback = callback;
    }

    @Override
    public void onResult(DataItem result) {
        // A null result, or one with an empty mUrl, counts as no stored row.
        if (result == null || TextUtils.isEmpty(result.mUrl)) {
            ContentValues values = storage.toDataItemValues(item);
            long code = storage.insert("d_i", values);
            if (callback != null) {
                callback.onResult(code == -1 ? -1 : 0);
            }
        } else {
            // The row is updated only when the item's list grows. That means the stored list is
            // null and the item's is not, or both exist and the item's is larger. For example,
            // stored 3 and item 5 updates, while stored 3 and item 3 reports 1.
            if ((result.mItemList == null && item.mItemList != null)
                    || (result.mItemList != null && item.mItemList != null
                    && item.mItemList.size() > result.mItemList.size())) {
                // key1 binds to s1 and key2 to s2, so a row matching either key is updated.
                String[] selectionArgs = {key1, key2};
                UpdateParam query = new UpdateParam("d_i",
                        "s1=? or s2=?",
                        selectionArgs);
                storage.updateDataItem(query, item, new DataItemSaveCallback(this));
            } else {
                if (callback != null) {
                    callback.onResult(1);
                }
            }
        }
        // This runs on every path, whatever the outcome of the write.
        FavoriteDataHelper.getInstance().restoreFolderLink(item);
    }
}
