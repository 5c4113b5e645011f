/*
 * Passes the GetWXBindResp stored under key_sc_user_wx_bind to a WxBindListener, even when that
 * value is null.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.GetWXBindResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.WxBindListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class WxBindCallback extends SharkProcCallbackStub {
    final WxBindService owner;
    final WxBindListener callback;

    WxBindCallback(WxBindService wxBindService, WxBindListener wxBindListener) {
        this.owner = wxBindService;
        this.callback = wxBindListener;
    }

    @Override
    public void onProcResult(Bundle response, int resultCode, int format) {
        // Only a null response bundle suppresses the call. Unlike the other callbacks, a missing
        // body is still delivered as null, which matches how WxBindService reports a failed send.
        if (response != null) {
            for (String key : response.keySet()) {
            }
            GetWXBindResp body = (GetWXBindResp) response.getSerializable("key_sc_user_wx_bind");
            if (this.callback != null) {
                this.callback.onWxBind(body);
            }
        }
    }
}
