/*
 * Receives the FolderItemNew list that FolderItemNewListQuery reads from its query cursor.
 */
package com.valbetec.libdata.studyengine.storage.callback;

import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

import java.util.List;

public interface FolderItemNewListCallback {
    void onResult(List<FolderItemNew> folderItemNews);
}
