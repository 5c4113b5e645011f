/*
 * Background task whose only job is to re-sync the list layer's favorites.
 */
package com.valbetec.westudy.main.ui.view;

import com.solviren.common.thread.BaseTask;

class ArticleLoadTask extends BaseTask {
    final ArticleListLayer layer;

    ArticleLoadTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        layer.syncFavorites();
    }
}
