/*
 * Loads the next page when the list comes to rest at its bottom. It first shows the last row's
 * spinner. Unless a request is pending or the adapter holds more than 90 rows, it then sets
 * loadingMore, scrolls to the end and requests topics older than the owner's lastItem through
 * MoreTopicsCallback.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class TopicScrollListener extends RecyclerView.OnScrollListener {

    final TopicListActivity owner;

    TopicScrollListener(TopicListActivity topicListActivity) {
        super();
        owner = topicListActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if ((newState == RecyclerView.SCROLL_STATE_IDLE)
                && !recyclerView.canScrollVertically(1)) {
            // A first fully visible position above 0 means the header has scrolled off, so a list
            // short enough to fit on screen does not trigger a load.
            if (((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition() > 0) {
                owner.adapter.setHasMore(true);
                if (!owner.loadingMore) {
                    // Past 90 rows, header included, no more pages are requested and the progress
                    // bar is hidden instead.
                    if (owner.adapter.getItemCount() > 90) {
                        if (owner.loadingBar.getVisibility() != View.GONE) {
                            owner.loadingBar.setVisibility(View.GONE);
                        }
                    } else {
                        owner.loadingMore = true;
                        ((LinearLayoutManager) recyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(
                                        recyclerView.getAdapter().getItemCount(), 0);
                        // lastItem's times mark where the next page starts.
                        owner.requestTopics(owner.folderId, owner.lastItem.mTime,
                                owner.lastItem.mCreateTime, new MoreTopicsCallback(this));
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(final RecyclerView recy, int dx, int dy) {
        super.onScrolled(recy, dx, dy);
    }
}
