package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

class ArticleLoadCallback implements IntResultCallback {
    final ArticleListLayer layer;

    ArticleLoadCallback(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onResult(int result) {
        layer.pageOffset = result;
        // Ceiling division: result 45 with pageSize 20 gives pageStep 3. pageSize must not be
        // zero.
        layer.pageStep = (layer.pageOffset + layer.pageSize - 1) / layer.pageSize;
        ArticleListLayer.loadPage(layer, layer.page, layer.pageSize, new PageDataForwarder(this));
    }
}
