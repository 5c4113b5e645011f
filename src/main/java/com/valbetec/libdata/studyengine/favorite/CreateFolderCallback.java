/*
 * Result callback for saving a newly named folder. Success continues into the dialog's
 * saveToFolder with the new folder, and failure shows the creation-failed toast.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class CreateFolderCallback implements ResultCallback {
    final FavoriteDialog dialog;
    final String folderName;
    final FolderItemNew folder;

    CreateFolderCallback(FavoriteDialog dialog, String folderName, FolderItemNew folder) {
        this.dialog = dialog;
        this.folderName = folderName;
        this.folder = folder;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            // The folder object is needed here, because in normal mode saveToFolder adds a row and
            // files the item only when it gets a non-null folder.
            this.dialog.saveToFolder(this.folderName, this.folder);
        } else {
            Toaster.showResId(StringIdRes.new_folder_failed);
        }
    }
}
