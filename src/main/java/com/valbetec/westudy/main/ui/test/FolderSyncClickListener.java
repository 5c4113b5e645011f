/*
 * Runs a folder-list sync straight from a button click, on the UI thread. It builds the request
 * from the stored account id and token and sends the result to FolderSyncCallback.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.SyncFolderListReq;
import ValmeTro.SyncFolderResp;

import android.view.View;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;

class FolderSyncClickListener  implements View.OnClickListener
{
    final TestServerPanel panel;
    FolderSyncClickListener(TestServerPanel panel)
    {
        this.panel = panel;
    }
    public void onClick(View view)
    {
        SyncFolderListReq r = new SyncFolderListReq();
        r.accountId = LoginPrefs.getInstance().getAccountId();
        r.loginKey = LoginPrefs.getInstance().getToken();
        SyncFolderResp rsp= new SyncFolderResp();
        // The response's folder list is set to an empty ArrayList so it is not null when passed to
        // syncFolderList.
        rsp.userFolderList = new ArrayList<>();
        ValmeTroService.getInstance().syncFolderList(r,rsp,new FolderSyncCallback(this));
    }
}
