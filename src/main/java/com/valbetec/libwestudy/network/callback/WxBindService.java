/*
 * Holder-based singleton that sends a GetWXBindReq through the shared SharkServiceClient service
 * with 8110 and hands the reply to WxBindCallback. Both a reply and a failed send reach the
 * listener through onWxBind.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.GetWXBindReq;
import ValmeTro.GetWXBindResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.listener.WxBindListener;
import com.valbetec.westudy.network.shark.stub.SharkProcService;

public class WxBindService {
    WxBindService() {
    }

    public static WxBindService getInstance() {
        // Returns the instance created once, when WxBindServiceHolder first initializes.
        return WxBindServiceHolder.instance;
    }

    public void getWxBind(GetWXBindReq csBody, GetWXBindResp scBody, WxBindListener callback) {
        // With either body null, the method returns without calling the listener at all.
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_user_wx_bind", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_user_wx_bind", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8110, "key_cs_user_wx_bind", "key_sc_user_wx_bind", request, response, new WxBindCallback(this, callback));
            } catch (Exception e) {
                // A failed send is answered as a missing reply.
                if (callback != null) {
                    callback.onWxBind(null);
                }
            }
        }
    }
}
