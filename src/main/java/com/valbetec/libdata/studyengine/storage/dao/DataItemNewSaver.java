/*
 * Writes a DataItemNew after a lookup of its stored d_i_n row, choosing the path by which account
 * owns that row and by the current login account. With no stored row the item is inserted. A row
 * with account 0 is updated for the current account, and like changes then pass through
 * LikeStateCallback. A row owned by another account is replaced. The IntCodeCallback receives -1
 * for a failed write, 0 for a write and 1 when nothing was written.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.ContentValues;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewCallback;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

class DataItemNewSaver implements DataItemNewCallback {
    final LocalStorage storage;
    final DataItemNew item;
    final String key1;
    final String key2;
    final String key3;
    final IntCodeCallback callback;

    DataItemNewSaver(LocalStorage storage, DataItemNew item, String key1, String key2, String key3, IntCodeCallback callback) {
        this.storage = storage;
        this.item = item;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.callback = callback;
    }

    @Override
    public void onResult(DataItemNew result) {
        // A null result, or one with an empty mUrl, counts as no stored row, so the item is
        // inserted as new.
        if (result == null || TextUtils.isEmpty(result.mUrl)) {
            ContentValues values = storage.toDataItemNewValues(item);
            long code = storage.insert("d_i_n", values);
            if (callback != null) {
                callback.onResult(code == -1 ? -1 : 0);
            }
        } else {
            long rAccountId = result.mAccountId;
            long lAccountId = item.mAccountId;
            long accountId = LoginPrefs.getInstance().getAccountId();
            int rIsLike = result.mIsLike;
            int lIsLike = item.mIsLike;

            // The stored row has account 0. It is updated only when the item's account equals the
            // getAccountId value; otherwise nothing is written and the result is 1.
            if (rAccountId == 0L) {
                if (lAccountId == accountId) {
                    // The keys bind in order: key1 to s12, key2 to s1 and key3 to s2.
                    String[] selectionArgs = {key1, key2, key3};
                    UpdateParam query = new UpdateParam("d_i_n",
                            "s12=? and (s1=? or s2=?)",
                            selectionArgs);
                    // When the flags differ, mState records the direction. A stored 1 with item 0
                    // gives 3, and a stored 0 with item 1 gives 4. Any other stored value leaves
                    // mState unchanged.
                    if (rIsLike != lIsLike) {
                        if (rIsLike == 1) {
                            item.mState = 3;
                        } else if (rIsLike == 0) {
                            item.mState = 4;
                        }
                    }
                    // The stored flag goes in as newLike and the item's flag as oldLike. A later
                    // successful server call therefore sets mIsLike back to the stored value. The
                    // integer reply for this path comes from LikeStateCallback, not from here.
                    storage.updateDataItemNew(query, item, new LikeStateCallback(this, rIsLike, lIsLike, query));
                } else if (callback != null) {
                    callback.onResult(1);
                }
            } else if (rAccountId != lAccountId && lAccountId == accountId) {
                String[] selectionArgs = {key1, key2, key3};
                DeleteParam cloudQuery = new DeleteParam("d_i_n",
                        "s12=? and (s1=? or s2=?)",
                        selectionArgs);
                DeleteParam cloudQuery2 = new DeleteParam("c_i_n", "c2=?", new String[]{key1});
                // The c_i_n rows matching key1 are removed only if the d_i_n delete succeeds. The
                // insert below runs in either case.
                if (storage.deleteRecords(cloudQuery)) {
                    storage.deleteRecords(cloudQuery2);
                }
                ContentValues values = storage.toDataItemNewValues(item);
                long code = storage.insert("d_i_n", values);
                if (callback != null) {
                    callback.onResult(code == -1 ? -1 : 0);
                }
            } else {
                // The stored row has the item's account, or the item is not for the getAccountId
                // value. Nothing is written and the result is 1.
                if (callback != null) {
                    callback.onResult(1);
                }
            }
        }
        // Runs after every branch.
        FavoriteManager.getInstance().resolveArticleFolder(item);
    }
}
