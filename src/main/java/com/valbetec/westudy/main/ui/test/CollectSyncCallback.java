/*
 * Receives the result of the collect sync that CollectSyncClickListener starts, keeping that
 * listener, and walks each returned ClientContentInfo without acting on it.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.ClientContentInfo;

import com.valbetec.libwestudy.network.listener.UserCollectListListener;

import java.util.ArrayList;

class CollectSyncCallback implements UserCollectListListener
{
    final CollectSyncClickListener clickListener;
    CollectSyncCallback(CollectSyncClickListener listener)
    {
        this.clickListener = listener;
    }

    @Override
    public void onUserCollectList(int i, ArrayList<ClientContentInfo> arrayList, int i1)
    {

        // A null list would throw NullPointerException here; an empty list simply skips the loop.
        for(ClientContentInfo contentInfo:arrayList)
        {

        }
    }
}
