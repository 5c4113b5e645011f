package com.valbetec.libwestudy.network.valmetro.request.listener;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;

/**
 * FolderInfoListener under the name the cloud callbacks use; the reply arrives in onFolderResult.
 */
public interface FolderResultListener extends FolderInfoListener {
    void onFolderResult(int ret, UserFoldInfo userFoldInfo);

    @Override
    default void onFolderInfo(int ret, UserFoldInfo userFoldInfo) {
        onFolderResult(ret, userFoldInfo);
    }
}
