/*
 * Forwards a folder-list result to whatever callback is currently set as its delegate.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;

import java.util.List;

class DelegatingFolderCallback implements FolderItemListCallback {

    /**
     * Package-visible and settable after construction; while it is null, results are dropped.
     */
    FolderItemListCallback delegate;

    @Override
    public void onResult(List<FolderItem> list) {
        if (delegate != null) {
            delegate.onResult(list);
        }
    }
}
