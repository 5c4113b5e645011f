/*
 * Keeps a favorite row's root, text and count views so the adapter can bind data without looking
 * them up again.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valbetec.libdata.ViewIdRes;

class FavoriteViewHolder extends RecyclerView.ViewHolder {
	final FavoriteAdapter adapter;
	View rootView;
	TextView textView;
	TextView countView;

	FavoriteViewHolder(FavoriteAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		rootView = view.findViewById(ViewIdRes.root_view);
		// The casts assume the text_view and count ids are TextViews, and an id missing from the
		// layout leaves its field null.
		textView = (TextView) view.findViewById(ViewIdRes.text_view);
		countView = (TextView) view.findViewById(ViewIdRes.count);
	}
}
