/*
 * Receives the folder list from the sync that FolderSyncClickListener starts and walks each
 * UserFoldInfo without acting on it.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderListListener;

import java.util.ArrayList;

class FolderSyncCallback implements FolderListListener
{
    final FolderSyncClickListener clickListener;
    FolderSyncCallback(FolderSyncClickListener listener)
    {
        this.clickListener = listener;
    }
    @Override
    public void onFolderList(int i, ArrayList<UserFoldInfo> arrayList)
    {

        // A null list would throw NullPointerException at this loop.
        for(UserFoldInfo userFoldInfo:arrayList)
        {

        }
    }
}
