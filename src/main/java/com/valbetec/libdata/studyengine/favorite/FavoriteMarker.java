/*
 * Empty package-private class that declares no fields or methods.
 */
package com.valbetec.libdata.studyengine.favorite;

class FavoriteMarker {
}
