/*
 * When run, clears the new-item marks on a batch of study items and then re-syncs the list layer's
 * favorites, in that order.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;

import java.util.List;

class ArticleCacheWriter implements Runnable {
    final List items;
    final ArticleListLayer listLayer;

    ArticleCacheWriter(ArticleListLayer layer, List item) {
        this.listLayer = layer;
        this.items = item;
    }

    @Override
    public void run() {
        StudyItemManager.getInstance().clearNewMarks(items);
        listLayer.syncFavorites();
    }
}
