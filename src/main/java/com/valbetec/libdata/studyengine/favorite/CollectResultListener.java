package com.valbetec.libdata.studyengine.favorite;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class CollectResultListener implements ResultCallback {
    final FavoriteDialog dialog;
    final FolderItemNew folder;

    CollectResultListener(FavoriteDialog dialog, FolderItemNew folder) {
        this.dialog = dialog;
        this.folder = folder;
    }

    /**
     * On success, shows the success toast with the target folder name. The name is then passed to the dialog's
     * listener, when bindData supplied one.
     */
    public void onResult(boolean r) {
        if (!r) {
            return;
        }
        Toaster.showText(ResourcesWrapper.getInstance().getString(StringIdRes.favorite_collect_success, folder.mFolderName));
        if (dialog.listener != null) {
            dialog.listener.onNameEntered(folder.mFolderName);
        }
    }
}
