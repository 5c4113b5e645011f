package com.valbetec.westudy.main.ui.page;

import android.text.TextUtils;

import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

import java.util.List;

/**
 * Puts the folder that holds the item into the adapter's titleCovers, keyed by the item's title.
 */
class ContentLoadCallback implements FolderItemNewListCallback {
    final ArticleListAdapter adapter;
    final DataItemNew item;

    ContentLoadCallback(ArticleListAdapter adapter, DataItemNew item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onResult(List<FolderItemNew> list) {
        // An empty list or an empty first name leaves titleCovers unchanged.
        if (list == null || list.isEmpty() || list.get(0) == null)
            return;
        String name = list.get(0).mFolderName;
        if (!TextUtils.isEmpty(name))
            adapter.titleCovers.put(item.mTitle, name);
    }
}
