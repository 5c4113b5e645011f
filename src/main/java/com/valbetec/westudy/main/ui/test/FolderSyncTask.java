/*
 * Worker-thread form of the folder sync, posted by FolderSyncTaskClickListener. It builds the same
 * request as FolderSyncClickListener but hands the result to FolderSyncItemCallback.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.SyncFolderListReq;
import ValmeTro.SyncFolderResp;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;

class FolderSyncTask implements Runnable
{
    /**
     * Kept so the item callback can reach the panel's postToWorker through it.
     */
    final FolderSyncTaskClickListener clickListener;
    FolderSyncTask(FolderSyncTaskClickListener listener)
    {
        this.clickListener = listener;
    }
    public void run()
    {
        SyncFolderListReq r = new SyncFolderListReq();
        r.accountId = LoginPrefs.getInstance().getAccountId();
        r.loginKey = LoginPrefs.getInstance().getToken();
        SyncFolderResp rsp= new SyncFolderResp();
        rsp.userFolderList = new ArrayList<>();
        ValmeTroService.getInstance().syncFolderList(r,rsp,new FolderSyncItemCallback(this));
    }
}
