/*
 * Runs a collect-list sync straight from a button click, on the UI thread. It builds the request
 * from the stored account id and token, passes empty response and local lists to
 * ValmeTroService.syncUserCollect, and sends the result to CollectSyncCallback.
 */
package com.valbetec.westudy.main.ui.test;

import ValmeTro.ClientContentInfo;
import ValmeTro.UserCollectSyncReq;
import ValmeTro.UserCollectSyncResp;

import android.view.View;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;

import java.util.ArrayList;

class CollectSyncClickListener  implements View.OnClickListener
{
    final TestServerPanel panel;
    CollectSyncClickListener(TestServerPanel panel)
    {
        this.panel = panel;
    }
    public void onClick(View view)
    {
        UserCollectSyncReq r = new UserCollectSyncReq();
        r.lastSyncContentId = "";
        // Account id and token are read from LoginPrefs on each click, so the next click picks up
        // a changed login.
        r.accountId = LoginPrefs.getInstance().getAccountId();
        r.loginKey = LoginPrefs.getInstance().getToken();
        r.localContentIdList = null;
        UserCollectSyncResp rsp = new UserCollectSyncResp();
        // The response's list is set to an empty ArrayList so it is not null when handed to the
        // service.
        rsp.userCollectList = new ArrayList<>();
        ArrayList<ClientContentInfo> localList=new ArrayList<>();
        ValmeTroService.getInstance().syncUserCollect(r,rsp,localList,new CollectSyncCallback(this));
    }
}
