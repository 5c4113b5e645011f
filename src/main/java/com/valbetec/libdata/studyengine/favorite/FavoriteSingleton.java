/*
 * Holds the one FavoriteManager, which is created when this class is first initialized.
 */
package com.valbetec.libdata.studyengine.favorite;

class FavoriteSingleton {
	static final FavoriteManager instance;
	static {
		instance = new FavoriteManager();
	}
}
