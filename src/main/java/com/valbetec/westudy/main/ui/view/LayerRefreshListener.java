/*
 * Adapter action callback that makes the list layer update its list state each time an action
 * fires.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.westudy.main.ui.adapter.ActionCallback;

class LayerRefreshListener implements ActionCallback {
    final ArticleListLayer layer;

    LayerRefreshListener(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onAction() {
        layer.updateListState();
    }
}
