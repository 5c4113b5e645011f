package com.valbetec.libdata.studyengine.favorite;

import android.view.View;

class FavoriteItemLongClickListener implements View.OnLongClickListener {
	final FavoriteAdapter adapter;
	final FavoriteData item;

	FavoriteItemLongClickListener(FavoriteAdapter adapter, FavoriteData item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onItemDeselected(item);
		}

		// Returning false leaves the long press unconsumed, so the click may still fire on
		// release.
		return false;
	}
}
