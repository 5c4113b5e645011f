/*
 * Loads more search results when the list comes to rest at its bottom: it shows the adapter's
 * progress row, scrolls to the last item and calls searchNews with the adapter's keyword.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valbetec.westudy.main.ui.adapter.SearchingAdapter;

class SearchLoadMoreListener extends RecyclerView.OnScrollListener {
    final SearchingPage page;

    SearchLoadMoreListener(SearchingPage searchingPage) {
        super();
        page = searchingPage;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is idle; a list that is still moving, or one that can scroll further down,
        // returns here.
        if (newState != 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        // Position 0 together with no room to scroll down means the whole list already fits, so
        // nothing more is requested.
        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() > 0) {
            page.searchAdapter.setShowProgress(true);
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(recyclerView.getAdapter().getItemCount() - 1, 0);
            page.searchNews(((SearchingAdapter) recyclerView.getAdapter()).getKeyword());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
