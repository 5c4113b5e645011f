/*
 * Background task that asks the favorite manager to resolve the folder of each article in the
 * layer's list, one at a time.
 */
package com.valbetec.westudy.main.ui.view;

import com.solviren.common.thread.BaseTask;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class FavoriteSaveTask extends BaseTask {
    final ArticleListLayer layer;

    FavoriteSaveTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        super.run();
        // articles must be non-null here. An empty list does nothing.
        for (DataItemNew article : layer.articles) {
            FavoriteManager.getInstance().resolveArticleFolder(article);
        }
    }
}
