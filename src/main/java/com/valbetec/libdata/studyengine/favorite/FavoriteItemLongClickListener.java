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

		// Returning true consumes the long press, so the click does not fire on
		// release.
		return true;
	}
}
