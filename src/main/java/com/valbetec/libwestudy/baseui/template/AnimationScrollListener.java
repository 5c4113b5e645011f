/*
 * Stops item animations as soon as a list starts scrolling by resetting and disabling the list's
 * animation adapter. Every scroll event is then passed on to the list's own scrollListener, if one
 * is set.
 */
package com.valbetec.libwestudy.baseui.template;

import android.widget.AbsListView;

class AnimationScrollListener implements AbsListView.OnScrollListener {

	final AnimationListView listView;

	AnimationScrollListener(final AnimationListView listView) {
		this.listView = listView;
	}

	@Override
	public void onScrollStateChanged(final AbsListView view, final int scrollState) {
		// Any non-idle state (touch scroll or fling) triggers this. Returning to idle does not
		// turn animations back on here.
		if (scrollState != SCROLL_STATE_IDLE) {
			final AnimationAdapter adapter = listView.getAnimationAdapter();
			if (adapter != null) {
				adapter.reset();
				adapter.setAnimationsEnabled(false);
			}
		}

		// Forwarding runs for every state, idle included, after the adapter has been handled.
		if (listView.scrollListener != null)
		    listView.scrollListener.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
	        final int totalItemCount) {
		if (listView.scrollListener != null)
		    listView.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
