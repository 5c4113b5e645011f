/*
 * Last step of the link chain: it blanks the stored outer-folder title for the item's URL once the
 * connect update reports success.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;

class ConnectDeleteCallback implements IntCodeCallback {
    final ConnectAddCallback parent;

    ConnectDeleteCallback(ConnectAddCallback connectAddCallback) {
        this.parent = connectAddCallback;
    }

    public void onResult(int r) {
        // An empty title reads back like no entry, so restoreFolderLink skips this URL afterwards.
        if (r == 0) {
            FavoriteConfig.getInstance().saveOuterFolder(parent.item.mUrl, "");
        }
    }
}
