/*
 * Callback for collection sync: ret code, gathered entries and isEnd; the handlers report failures
 * as -1 with isEnd 1.
 */
package com.valbetec.libwestudy.network.listener;

import ValmeTro.ClientContentInfo;

import java.util.ArrayList;

public abstract interface UserCollectListListener
{

    public abstract void onUserCollectList(int ret, ArrayList<ClientContentInfo> contents, int isEnd);
}
