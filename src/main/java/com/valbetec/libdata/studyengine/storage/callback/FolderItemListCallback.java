/*
 * Receives the FolderItem list that DataItemListQuery reads from its query cursor.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.FolderItem;

import java.util.List;

public interface FolderItemListCallback {
    void onResult(List<FolderItem> folderItemList);
}
