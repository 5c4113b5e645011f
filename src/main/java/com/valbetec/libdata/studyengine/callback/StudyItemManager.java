/*
 * Entry point for stored study items scoped to the logged-in account: it builds SQL filter strings
 * for StorageManager and uses the callback classes in this package to finish the work.
 * loadVisibleItems fills items asynchronously, while getLikedItems and searchItems block for up to
 * 3 seconds on a latch until their callbacks fill the volatile fields. deleteItem and toggleLike
 * choose a local or a cloud path by mAccountId. The cloud path first saves mState through
 * updateState, then calls the server, and then flips or deletes the local row.
 */
package com.valbetec.libdata.studyengine.callback;

import android.text.TextUtils;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class StudyItemManager {

    //存储数据
    List<DataItemNew> items = new ArrayList<>();
    //收藏的文章
    volatile List<DataItemNew> likedItems = new ArrayList<>();
    //查询数据
    volatile List<DataItemNew> searchResults = new ArrayList<>();

    /**
     * The constructor is package-private; callers use getInstance, which returns the
     * SingletonHolder instance.
     */
    StudyItemManager() {
    }

    public static StudyItemManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Compares the type with three strings from the resource table, which are read again on every
     * call.
     */
    public static final boolean isQuickCollectType(String type) {
        return TextUtils.equals(type, ResourcesWrapper.getInstance().getString(StringIdRes.fast_collect))
                || TextUtils.equals(type, ResourcesWrapper.getInstance().getString(StringIdRes.helper_copy_net_detail))
                || TextUtils.equals(type, ResourcesWrapper.getInstance().getString(StringIdRes.helper_system_share_detail));
    }

    public void queryItems(final int limit, final int offset, final ItemsCallback callback) {
        // Passes the arguments straight to applyConfig and does not touch the items field.
        StorageManager.getInstance().applyConfig(limit, offset, callback);
    }

    public void loadVisibleItems(final ItemsCallback callback) {
        // Example: with account id 1700 the filter reads s10='1' and s11='1700'.
        String helper = "s10='" + "1" + "' and " + "s11='" + LoginPrefs.getInstance().getAccountId() + "'";
        // Only the second argument, the filter, is set; the other query parts are left null.
        QueryParams queryParams = new QueryParams(null, helper, null, null, null, null);
        // The query is asynchronous, and ItemListLoadCallback replaces items before delivering
        // them to the callback.
        StorageManager.getInstance().clearData(queryParams, new ItemListLoadCallback(this, callback));
    }

    public List<DataItemNew> getLikedItems() {
        // The latch starts at 1 and is counted down in the finally block of ArticleLoadCallback.
        final CountDownLatch downLatch = new CountDownLatch(1);
        // Example: account 1700 gives s11='1700' and s9=1, where s9 is the column that
        // toggleLikeLocal matches on for the like flag.
        String helperSql = "s11='" + LoginPrefs.getInstance().getAccountId() + "' and s9=1";
        QueryParams queryParams = new QueryParams(null, helperSql, null, null, null, null);
        StorageManager.getInstance().clearData(queryParams, new ArticleLoadCallback(this, downLatch));
        try {
            // The wait lasts at most 3000 ms, and a timeout or interruption is swallowed, so the
            // method may return the list left by an earlier call.
            downLatch.await(3000, TimeUnit.MILLISECONDS);
        } catch (Exception ignore) {

        }
        return likedItems;
    }

    public List<DataItemNew> searchItems(String searchKey) {
        final CountDownLatch downLatch = new CountDownLatch(1);
        // quotes are doubled so the key stays inside the SQL string literal
        String safeKey = searchKey == null ? null : searchKey.replace("'", "''");
        String helperSql = "s11='" + LoginPrefs.getInstance().getAccountId() + "' and s3" + " like '%" + safeKey + "%'";
        QueryParams queryParams = new QueryParams(null, helperSql, null, null, null, null);
        StorageManager.getInstance().clearData(queryParams, new SearchLoadCallback(this, downLatch));
        try {
            downLatch.await(3000, TimeUnit.MILLISECONDS);
        } catch (Exception ignore) {

        }
        // Same timing as getLikedItems: on a timeout the previous search's list is returned.
        return searchResults;
    }

    public List<String> getDistinctKeys() {
        List<String> namesList = StorageManager.getInstance().listAllNames();
        List<String> distinctList = new ArrayList<>();
        for (String typeName : namesList) {
            // Example: "[math,2]" becomes "math,2", and the part before the first comma, "math",
            // is kept.
            typeName = typeName.replace("[", "").replace("]", "");
            String[] split = typeName.split(",");
            // A name with an empty first part, such as "[,x]", is skipped.
            if (TextUtils.isEmpty(split[0])) {
                continue;
            }
            boolean distinct = true;
            // A linear scan keeps the keys in first-seen order, and later duplicates are dropped.
            for (String valueStr : distinctList) {
                if (TextUtils.equals(split[0], valueStr)) {
                    distinct = false;
                    break;
                }
            }
            if (distinct) {
                distinctList.add(split[0]);
            }
        }
        return distinctList;
    }

    public void removeAllItems(final IntResultCallback callback) {
        // Wraps the caller's callback so that it may be null.
        StorageManager.getInstance().removeLegacyCallback(new ForwardIntCallback(this, callback));
    }

    public void removeAllFolders(final IntResultCallback callback) {
        // Wraps the caller's callback so that it may be null.
        StorageManager.getInstance().unregisterCallback(new ForwardIntCallbackTwo(this, callback));
    }

    public List<DataItemNew> queryItemsByFolder(String folderId) {
        // Folder contents are looked up for the logged-in account only.
        long accountId = LoginPrefs.getInstance().getAccountId();
        return StorageManager.getInstance().listDataInFolder(accountId, folderId);
    }

    public void clearNewMarks(List<DataItemNew> items) {
        for (DataItemNew item : items) {
            // Only items flagged as new are saved, each with its own update whose filter matches
            // only while the row still has s10=1.
            if (item.mNewArticle == 1) {
                String params[] = new String[2];
                params[0] = String.valueOf(item.mId);
                params[1] = "1";
                String express = "s0=? and s10=?";
                UpdateParam updateParam = new UpdateParam(express, params);
                // The flag is cleared on the in-memory item before the save, so the caller's copy
                // reads as not new even if the save fails.
                item.mNewArticle = 0;
                NoOpBoolCallback boolCallback = new NoOpBoolCallback(this);
                StorageManager.getInstance().saveDataItemNew(updateParam, item, boolCallback);
            }
        }
    }

    public void markAsRead(DataItemNew item, final BooleanCallback callback) {
        // An item that is already read is skipped, and the callback is not called at all.
        if (item.mIsRead == 0) {
            String params[] = new String[2];
            params[0] = String.valueOf(item.mId);
            //un-read articles.
            params[1] = "0";
            // The filter matches the row only while it is still unread (s15=0).
            String express = "s0=? and s15=?";
            UpdateParam updateParam = new UpdateParam(express, params);
            // The flag is set before the save so that the saved item carries the read state.
            item.mIsRead = 1;
            BooleanCallback boolCallback = new ReadMarkCallback(this, callback);
            StorageManager.getInstance().saveDataItemNew(updateParam, item, boolCallback);
        }
    }

    public void deleteItem(final DataItemNew item, final ResultCallback callback) {
        if (item != null) {
            // Looks up the item's folder by item id and content id; the result is null when the
            // item is in no folder.
            FolderItemNew folderItem = StorageManager.getInstance().getFolder(item.mId, item.mContentId);
            // An account id of 0 takes the local path, which deletes the row directly or together
            // with its folder link.
            if (item.mAccountId == 0) {
                if (folderItem == null) {
                    deleteLocalItem(item.mId, callback);
                } else {
                    deleteItemFromFolder(item.mId, folderItem, callback);
                }
            } else {
                // For a cloud item, state 2 is saved first, and FavoriteAddCallback then calls the
                // server and removes the item from its folder.
                updateState(item, 2, new FavoriteAddCallback(this, callback, item, folderItem));
            }
        }
    }

    public void toggleLike(DataItemNew item, ResultCallback callback) {
        if (item != null) {
            if (item.mAccountId == 0) {
                //Local
                toggleLikeLocal(item, callback, false);
            } else {
                //Cloud
                String sqlstr = "s0='" + item.mId + "'";
                UpdateParam param = new UpdateParam(sqlstr, null);
                // hasItem gets 3 when liking and 4 when unliking, the same values saved as mState
                // below.
                if (item.mIsLike == 0) {
                    StorageManager.getInstance().hasItem(param, 3);
                } else if (item.mIsLike == 1) {
                    StorageManager.getInstance().hasItem(param, 4);
                }
                // If mIsLike is neither 0 nor 1, neither branch runs and the callback is never
                // called.
                if (item.mIsLike == 0) {
                    updateState(item, 3, new CloudAddCallback(this, item, callback));
                } else if (item.mIsLike == 1) {
                    updateState(item, 4, new CloudRemoveCallback(this, item, callback));
                }
            }
        }
    }

    void deleteLocalItem(int itemId, final ResultCallback callback) {
        // Example: id 42 gives s0='42'. FavoriteCloudAddListener also calls this method, with a
        // null callback.
        String sqlstr = "s0='" + itemId + "'";
        DeleteParam param = new DeleteParam(sqlstr, null);
        StorageManager.getInstance().unloadContainer(param, new DelegateBoolCallback(this, callback));
    }

    private void deleteItemFromFolder(int itemId, FolderItemNew folderItem, final ResultCallback callback) {
        String s0 = "s0='" + itemId + "'";
        //sql for folder items.
        String s1 = "c1= '" + folderItem.mId + "' and c3= '" + itemId + "'";
        // The item row is deleted first; the link row is deleted only after success, through
        // DeleteFolderCallback.
        DeleteParam param = new DeleteParam("d_i_n", s0, null);
        DeleteParam param_folder = new DeleteParam("c_i_n", s1, null);
        StorageManager.getInstance().unloadContainer(param, new DeleteFolderCallback(this, callback, param_folder));
    }

    void toggleLikeLocal(DataItemNew item, ResultCallback callback, boolean needReset) {
        String params[] = new String[2];
        params[0] = String.valueOf(item.mId);
        UpdateParam updateParam;
        // The filter includes the old like value, so the save matches only while the row still
        // holds it. Example: mIsLike 0 gives params [id, "0"], and the item is then set to 1 and
        // saved.
        if (item.mIsLike == 0) {
            params[1] = "0";
            String express = "s0=? and s9=?";
            updateParam = new UpdateParam(express, params);
            item.mIsLike = 1;
        } else if (item.mIsLike == 1) {
            params[1] = "1";
            String express = "s0=? and s9=?";
            updateParam = new UpdateParam(express, params);
            item.mIsLike = 0;
        } else {
            // For any other like value the method returns without saving or calling the callback.
            return;
        }
        // Saves the item with its flipped flag, and LikeToggleCallback reports the result.
        StorageManager.getInstance().saveDataItemNew(updateParam, item, new LikeToggleCallback(this, callback, needReset, item));
    }

    private void updateState(DataItemNew item, int state, final ResultCallback callback) {
        // Example: id 42 gives s0= '42'.
        String sqlstr = "s0= '" + item.mId + "'";
        UpdateParam param = new UpdateParam("d_i_n", sqlstr, null);
        // The state is written to the caller's object before the save; deleteItem passes 2 and
        // toggleLike passes 3 or 4.
        item.mState = state;
        StorageManager.getInstance().saveDataItemNew(param, item, new StateUpdateCallback(this, callback));
    }

}
