/*
 * Forwards the pull-to-refresh item load to the layer's handler as what code 0, held back one
 * second before delivery. The list is passed on as delivered, null included.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class ArticleRefreshForwarder implements ItemsCallback {
    final ArticleSwipeRefresher refresher;

    ArticleRefreshForwarder(ArticleSwipeRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void deliver(List<DataItemNew> result) {
        refresher.layer.getHandler().sendMessageDelayed(refresher.layer.getHandler().obtainMessage(
                0, result), 1000L);
    }
}
