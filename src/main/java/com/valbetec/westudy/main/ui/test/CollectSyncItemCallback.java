/*
 * Handles the collect list from CollectSyncTask by queuing one OperCollectTask per returned item
 * on the panel's worker thread.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.ClientContentInfo;

import com.valbetec.libwestudy.network.listener.UserCollectListListener;

import java.util.ArrayList;

class CollectSyncItemCallback implements UserCollectListListener
{
    final CollectSyncTask task;
    CollectSyncItemCallback(CollectSyncTask task)
    {
        this.task = task;
    }

    @Override
    public void onUserCollectList(int i, ArrayList<ClientContentInfo> arrayList, int i1)
    {

        for(ClientContentInfo contentInfo:arrayList)
        {
            // The panel is reached through the task and its click listener; an empty list posts
            // nothing, and each task waits its turn in WorkHandler.
            task.clickListener.panel.postToWorker(new OperCollectTask(this,contentInfo));
        }
    }
}
