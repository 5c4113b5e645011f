/*
 * Sends one folder operation for a single folder found by the folder sync. Runs on the panel's
 * worker thread and reports to OperFolderCallback.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.OperFolderReq;
import ValmeTro.OperFolderResp;
import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

class OperFolderTask implements Runnable
{
    final FolderSyncItemCallback callback;
    final UserFoldInfo folderInfo;
    OperFolderTask(FolderSyncItemCallback callback,UserFoldInfo item)
    {
        this.callback = callback;
        this.folderInfo =item;
    }

    public void run()
    {
        OperFolderReq r = new OperFolderReq();
        // The same operType, 2, is sent for every folder.
        r.operType = 2;
        r.accountId = LoginPrefs.getInstance().getAccountId();
        r.loginKey = LoginPrefs.getInstance().getToken();
        // The request gets a fresh UserFoldInfo rather than the received one, so only foldId is
        // carried over from the synced folder.
        UserFoldInfo userFoldInfo = new UserFoldInfo();
        userFoldInfo.createTime = System.currentTimeMillis();
        // Two separate clock reads: with a createTime of 1000, updateTime is 1001, or more if the
        // clock ticks between the reads.
        userFoldInfo.updateTime = System.currentTimeMillis()+1;
        userFoldInfo.foldId = folderInfo.foldId;
        r.foldInfo = userFoldInfo;
        OperFolderResp rsp = new OperFolderResp();
        // Set to an empty UserFoldInfo so the response's foldInfo is not null when passed to
        // operFolder.
        rsp.foldInfo = new UserFoldInfo();
        ValmeTroService.getInstance().operFolder(r,rsp,new OperFolderCallback(this));
    }
}
