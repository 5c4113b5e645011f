/*
 * Forwards a tap on a list row to the adapter's current FavoriteListener as onItemSelected, and
 * ignores the tap while no listener is set.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.view.View;

class FavoriteItemClickListener implements View.OnClickListener {
	final FavoriteAdapter adapter;
	final FavoriteData item;

	FavoriteItemClickListener(FavoriteAdapter adapter, FavoriteData item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (adapter.listener != null) {
			adapter.listener.onItemSelected(item);
		}
	}
}
