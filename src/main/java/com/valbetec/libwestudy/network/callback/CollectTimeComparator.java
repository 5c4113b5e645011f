/*
 * Orders collected content entries newest first by addTime, for sorting pages of a synced
 * collection list.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.ClientContentInfo;

import java.util.Comparator;

/**
 * 我的收藏 - 时间排序
 */
class CollectTimeComparator implements Comparator{
    
    public int compareByAddTime(ClientContentInfo c1, ClientContentInfo c2)
    {
        // Descending order: for c1.addTime 100 and c2.addTime 200 this returns 100, a positive
        // value, so the older c1 sorts after c2.
        return c2.addTime - c1.addTime;
    }

    CollectTimeComparator(UserCollectSyncHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public int compare(Object obj, Object obj1)
    {
        return compareByAddTime((ClientContentInfo)obj, (ClientContentInfo)obj1);
    }

    final UserCollectSyncHandler handler;
}
