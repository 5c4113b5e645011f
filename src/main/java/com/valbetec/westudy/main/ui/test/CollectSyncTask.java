/*
 * Worker-thread form of the collect sync, posted by CollectSyncTaskClickListener. It builds the
 * same request as CollectSyncClickListener, but CollectSyncItemCallback gets the result and fans
 * each returned item out into an OperCollectTask.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.ClientContentInfo;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;

class CollectSyncTask implements Runnable
{
    /**
     * Kept so CollectSyncItemCallback can reach the panel's worker queue through it.
     */
    final CollectSyncTaskClickListener clickListener;
    CollectSyncTask(CollectSyncTaskClickListener listener)
    {
        this.clickListener = listener;
    }

    public void run()
    {
        UserCollectSyncReq r = new UserCollectSyncReq();
        r.lastSyncContentId = "";
        r.accountId = LoginPrefs.getInstance().getAccountId();
        r.loginKey = LoginPrefs.getInstance().getToken();
        r.localContentIdList = null;
        UserCollectSyncResp rsp = new UserCollectSyncResp();
        rsp.userCollectList = new ArrayList<>();
        ArrayList<ClientContentInfo> localList=new ArrayList<>();
        // The call runs on the worker thread, so any exception it throws is swallowed by
        // WorkHandler.
        ValmeTroService.getInstance().syncUserCollect(r,rsp,localList,new CollectSyncItemCallback(this));
    }
}
