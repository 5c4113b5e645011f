/*
 * Final attempt for a folder deletion. Only a zero return code removes the local folder by mId
 * through FavoriteManager; any other code leaves the local folder in place, and nothing further is
 * tried.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;

class FolderFavoriteRetryCallback implements FolderInfoListener {
    final FolderFavoriteCallback favoriteCallback;

    FolderFavoriteRetryCallback(FolderFavoriteCallback folderFavoriteCallback) {
        this.favoriteCallback = folderFavoriteCallback;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode == 0) {
            FavoriteManager.getInstance().deleteFolderById(String.valueOf(this.favoriteCallback.folder.mId), (ResultCallback) null);
        }
    }
}
