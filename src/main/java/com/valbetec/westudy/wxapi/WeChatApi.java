package com.valbetec.westudy.wxapi;

import com.solviren.common.app.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login: the install check and the auth request. The answer comes back through
 * WXEntryActivity, which accepts only the state sent here.
 */
public class WeChatApi {
    private static WeChatApi instance = null;

    private IWXAPI api;

    private WeChatApi() {
        api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), WXEntryActivity.appId, false);
        api.registerApp(WXEntryActivity.appId);
    }

    public static synchronized WeChatApi getInstance() {
        if (instance == null) {
            instance = new WeChatApi();
        }
        return instance;
    }

    public boolean isWxAppInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * Returns false when the SDK did not hand the request to WeChat.
     */
    public boolean sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_with_ZL";
        return api.sendReq(req);
    }
}
