/*
 * First step of the initial paged load. It sizes the paging from the delivered items, then loads
 * the current page, whose result reaches the handler through PageDataForwarder.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class ArticleLoadCallback implements ItemsCallback {
    final ArticleListLayer layer;

    ArticleLoadCallback(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void deliver(List<DataItemNew> items) {
        // The number of visible items sets the paging.
        int result = items == null ? 0 : items.size();
        layer.pageOffset = result;
        // Ceiling division: 45 items with pageSize 20 give (45 + 19) / 20 = 3 pages, and 0 items
        // give 0. pageSize must be non-zero.
        layer.pageStep = (layer.pageOffset + layer.pageSize - 1) / layer.pageSize;
        layer.loadItems(layer.page, layer.pageSize, new PageDataForwarder(this));
    }
}
