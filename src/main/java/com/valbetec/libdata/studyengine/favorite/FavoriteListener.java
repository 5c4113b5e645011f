/*
 * Receives FavoriteAdapter row events: a tap selects an item and a long press deselects it.
 */
package com.valbetec.libdata.studyengine.favorite;

public interface FavoriteListener {
	void onItemSelected(FavoriteData item);

	void onItemDeselected(FavoriteData item);
}
