/*
 * Handles the folder list from FolderSyncTask by queuing one OperFolderTask per returned folder on
 * the panel's worker thread.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderListListener;

import java.util.ArrayList;

class FolderSyncItemCallback implements FolderListListener
{
    final FolderSyncTask task;
    FolderSyncItemCallback(FolderSyncTask task)
    {
        this.task = task;
    }
    @Override
    public void onFolderList(int i, ArrayList<UserFoldInfo> arrayList)
    {

        for(UserFoldInfo userFoldInfo:arrayList)
        {
            // Each folder gets its own task, so three folders make three queued runs, spaced by
            // WorkHandler's delay.
            task.clickListener.panel.postToWorker(new OperFolderTask(this,userFoldInfo));
        }
    }
}
