/*
 * Receives the folders an item belongs to and records one folder name for it in the adapter's
 * favoriteUrls map, keyed by the item's title. It prefers the first folder's name and otherwise
 * falls back to FavoriteConfig's outer folder for the item's URL.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.favorite.FavoriteConfig;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

import java.util.List;

class FavoriteFolderLoadCallback implements com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback {

    final DataItemNew item;
    final MainAdapter adapter;

    FavoriteFolderLoadCallback(MainAdapter mainAdapter, DataItemNew data) {
        this.adapter = mainAdapter;
        this.item = data;
    }

    @Override
    public void onResult(List<FolderItemNew> list) {
        String s = "";
        // A null or empty list, a null first entry or an empty folder name falls back to
        // FavoriteConfig by URL.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            s = FavoriteConfig.getInstance().getOuterFolder(item.mUrl);
        } else if (!TextUtils.isEmpty(list.get(0).mFolderName)) {
            // Only the first folder is used and later entries are ignored. Two items with the same
            // title share one key, so the later result overwrites the earlier one.
            adapter.favoriteUrls.put(item.mTitle, list.get(0).mFolderName);
        } else {
            s = FavoriteConfig.getInstance().getOuterFolder(item.mUrl);
        }
        // s stays empty on the folder-name branch, so this put runs only after a fallback that
        // returned a non-empty name; an empty fallback leaves the map unchanged.
        if (!TextUtils.isEmpty(s))
            adapter.favoriteUrls.put(item.mTitle, s);
    }
}
