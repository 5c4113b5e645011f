/*
 * Runnable that asks the list layer to refresh its articles when run.
 */
package com.valbetec.westudy.main.ui.view;

class ArticleReloadTask implements Runnable {
    final ArticleListLayer layer;

    ArticleReloadTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        layer.refreshArticles();
    }
}
