/*
 * When a folder list arrives, stores the first folder's name for an item in the adapter's
 * favoriteUrls map under the item's title.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

import java.util.List;

class FolderNameLoadCallback implements com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback {
    final DataItemNew item;
    final MainAdapter adapter;

    FolderNameLoadCallback(MainAdapter mainAdapter, DataItemNew data) {
        this.adapter = mainAdapter;
        this.item = data;
    }

    @Override
    public void onResult(List<FolderItemNew> list) {
        // The list must not be null, since isEmpty is called on it directly; an empty list returns
        // without touching the map.
        if (list.isEmpty())
            return;
        String s = "";
        if (list.get(0) != null)
            s = list.get(0).mFolderName;
        // A null first entry or an empty folder name leaves the map unchanged; there is no
        // fallback lookup here.
        if (!TextUtils.isEmpty(s))
            adapter.favoriteUrls.put(item.mTitle, s);
    }
}
