/*
 * Holds the single FavoriteDataHelper, created when this class is first loaded.
 */
package com.valbetec.libdata.studyengine.favorite;

class FavoriteDataHelperHolder {
    static final FavoriteDataHelper instance = new FavoriteDataHelper();
    FavoriteDataHelperHolder() {}
}
