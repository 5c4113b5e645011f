package com.valbetec.libdata.studyengine.favorite;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class UpdateResultListener implements ResultCallback {
    final FavoriteDialog dialog;
    final FolderItemNew folder;

    UpdateResultListener(FavoriteDialog dialog, FolderItemNew folder) {
        this.dialog = dialog;
        this.folder = folder;
    }

    /**
     * Runs after a move. After a successful move it gives the same toast and listener call as after
     * an add, naming the target folder.
     */
    public void onResult(boolean r) {
        if (!r) {
            return;
        }
        Toaster.showText(ResourcesWrapper.getInstance().getString(StringIdRes.favorite_collect_success,
                folder.mFolderName));
        if (dialog.listener != null) {
            dialog.listener.onNameEntered(folder.mFolderName);
        }
    }
}
