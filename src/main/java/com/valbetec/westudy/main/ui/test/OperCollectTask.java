/*
 * Sends one collect operation for a single item found by the collect sync. Runs on the panel's
 * worker thread and reports to OperCollectCallback.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.ClientContentInfo;
import ValmeTro.OperUserCollectReq;
import ValmeTro.OperUserCollectResp;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

class OperCollectTask implements Runnable
{
    final CollectSyncItemCallback callback;
    /**
     * The item whose contentId goes into the request.
     */
    final ClientContentInfo contentInfo;
    OperCollectTask(CollectSyncItemCallback callback,ClientContentInfo contentInfo)
    {
        this.callback = callback;
        this.contentInfo = contentInfo;
    }
    public void run()
    {
        OperUserCollectReq r = new OperUserCollectReq();
        r.accountId = LoginPrefs.getInstance().getAccountId();
        r.contentId = contentInfo.contentId;
        r.loginKey = LoginPrefs.getInstance().getToken();
        // The same operType, 1, is sent for every item the sync returned.
        r.operType = 1;
        OperUserCollectResp rsp = new OperUserCollectResp();
        ValmeTroService.getInstance().operUserCollect(r,rsp,new OperCollectCallback(this));
    }
}
