/*
 * Takes an item total, stores it on the layer, derives the page count and requests one page of
 * items through an ArticleDataForwarder.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

/**
 * 收到文章总数后计算页数并加载文章
 */
class ArticleListPageListener implements IntResultCallback {
    final ArticleListLayer layer;

    ArticleListPageListener(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onResult(int num) {
        layer.pageOffset = num;
        // Ceiling division, e.g. 25 items at page size 10 give (25 + 9) / 10 = 3 pages.
        layer.pageStep = (layer.pageOffset + layer.pageSize - 1) / layer.pageSize;
        layer.loadItems(layer.page, layer.pageSize, new ArticleDataForwarder(this));
    }
}
