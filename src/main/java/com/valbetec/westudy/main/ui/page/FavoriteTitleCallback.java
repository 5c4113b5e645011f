/*
 * Receives a title typed by the user for a list item, remembers it in the adapter's titleCovers
 * map keyed by the item's current title, and schedules UpdateItemTextRunnable to run one second
 * later with the new text.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.StringCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class FavoriteTitleCallback implements StringCallback {
    final ArticleListAdapter host;
    final DataItemNew item;
    final MainItemHolder view;
    final int position;

    FavoriteTitleCallback(ArticleListAdapter host, DataItemNew item, MainItemHolder view, int position) {
        this.host = host;
        this.item = item;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onNameEntered(String title) {
        host.titleCovers.put(item.mTitle, title);
        TaskExecutor.executeDelayed(new UpdateItemTextRunnable(this, title), 1000L);
    }
}
