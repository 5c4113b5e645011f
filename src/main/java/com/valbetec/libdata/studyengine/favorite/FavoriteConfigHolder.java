/*
 * Holds the single FavoriteConfig, created when this class is first loaded.
 */
package com.valbetec.libdata.studyengine.favorite;

class FavoriteConfigHolder {
    static final FavoriteConfig instance = new FavoriteConfig();

    FavoriteConfigHolder() {
    }
}
