/*
 * Pull-to-refresh handler for the article list. It only works in the default folder and starts at
 * most one sync per 30 seconds.
 */
package com.valbetec.westudy.main.ui.view;

import android.support.v4.widget.SwipeRefreshLayout;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;

/**
 * 文档列表下拉同步刷新
 */
class ArticleSwipeRefresher implements SwipeRefreshLayout.OnRefreshListener {
    final ArticleListLayer layer;

    ArticleSwipeRefresher(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onRefresh() {
        if (layer.folderId != -1L) {
            //非默认文件夹时不做刷新处理
            layer.refreshLayout.setRefreshing(false);
            return;
        }

        //30s内只刷新一次
        if (System.currentTimeMillis() - layer.lastSyncTime > 30000L) {
            // The time is stamped before loading starts, so repeated pulls during the load fall
            // inside the window.
            layer.lastSyncTime = System.currentTimeMillis();
            StudyItemManager.getInstance().loadVisibleItems(new ArticleRefreshForwarder(this));

            if (layer.articles != null && !layer.articles.isEmpty()) {
                layer.loadArticleList(layer.articles.get(0).mContentId, false);
            } else {
                layer.loadArticleList("", false);
            }

        } else {
            layer.getHandler().sendEmptyMessageDelayed(7, 1500L);
        }
    }
}
