/*
 * Callback receiving a ret code and the user's synced folder list.
 */
package com.valbetec.libwestudy.network.listener;

import ValmeTro.UserFoldInfo;

import java.util.ArrayList;

public interface FolderListListener {
    public abstract void onFolderList(int ret, ArrayList<UserFoldInfo> folders);
}
