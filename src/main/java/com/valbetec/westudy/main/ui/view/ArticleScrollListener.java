/*
 * Drives load-more paging for the default folder and tracks the last scroll direction. onScrolled
 * records the last visible position and the direction, and onScrollStateChanged uses them once
 * scrolling stops.
 */
package com.valbetec.westudy.main.ui.view;

import android.support.v7.widget.RecyclerView;

/**
 * 监听文档列表的滑动事件
 */
class ArticleScrollListener extends RecyclerView.OnScrollListener {
    final ArticleListLayer layer;
    private boolean canLoadMore = true;
    private boolean scrollingUp = true;

    ArticleScrollListener(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loads the next page when scrolling stops within 10 rows of the end and pages remain.
        // With 30 items and last visible position 21, 21 + 10 = 31 >= 30, so a load starts.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && (layer.lastLoadState + 10) >= layer.adapter.getItemCount()
                && layer.page < layer.pageStep) {
            if (layer.folderId != -1L) {
                //非默认文件夹时不加载更多文档
                return;
            }
            // page is advanced before the request, so the call asks for the next page. Loading
            // stops once page reaches pageStep.
            layer.page++;
            layer.loadItems(layer.page, layer.pageSize, new LoadMoreForwarder(this));
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (scrollingUp) {
                if (!canLoadMore) {
                    canLoadMore = true;
                }
            } else {
                if (canLoadMore) {
                    canLoadMore = false;
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        layer.lastLoadState = layer.layoutManager.findLastVisibleItemPosition();
        // Direction changes only when vertical motion outweighs horizontal motion; dy < 0 means
        // scrolling toward the top.
        if (Math.abs(dy) > Math.abs(dx)) {
            if (dy < 0) {
                scrollingUp = true;
            } else {
                scrollingUp = false;
            }
        }
    }
}
