/*
 * Background task that fills the page's shared bindRequest with the current account id and login
 * token and sends it to WxBindService, which reports the result to WxBindCallback.
 */
package com.valbetec.westudy.main.ui.page;

import ValmeTro.GetWXBindReq;
import ValmeTro.GetWXBindResp;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.callback.WxBindService;

class WxBindTask extends TaskRunner
{
    final WxAssistantPage owner;

    WxBindTask(WxAssistantPage page){
        super();
        this.owner = page;
    }

    @Override
    public void run(){
        super.run();
        long accountId = LoginPrefs.getInstance().getAccountId();
        String loginKey = LoginPrefs.getInstance().getToken();
        // The request is created once and reused. The page later reads its accountId when building
        // the bind link, so it must be filled before the call.
        if(this.owner.bindRequest == null){
            this.owner.bindRequest = new GetWXBindReq();
        }
        this.owner.bindRequest.accountId = accountId;
        this.owner.bindRequest.loginKey = loginKey;
        GetWXBindResp bindResp = new GetWXBindResp();
        WxBindService.getInstance().getWxBind(this.owner.bindRequest, bindResp, new WxBindCallback(this));
    }
}
