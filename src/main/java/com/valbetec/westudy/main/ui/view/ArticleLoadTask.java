package com.valbetec.westudy.main.ui.view;

import com.solviren.common.thread.ThreadTask;

class ArticleLoadTask extends ThreadTask {
    final ArticleListLayer layer;

    ArticleLoadTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        // Only delegates. syncFavorites runs on whichever thread executes this task.
        layer.syncFavorites();
    }
}
