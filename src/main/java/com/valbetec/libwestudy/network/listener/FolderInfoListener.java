/*
 * Callback receiving a folder operation's ret code and resulting folder info.
 */
package com.valbetec.libwestudy.network.listener;

import ValmeTro.UserFoldInfo;

public interface FolderInfoListener {
    public abstract void onFolderInfo(int ret, UserFoldInfo userFoldInfo);
}
