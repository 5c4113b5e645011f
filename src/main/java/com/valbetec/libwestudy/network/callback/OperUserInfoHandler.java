/*
 * Passes the ret code of a user-info operation response, read from the result Bundle, to an
 * OperUserInfoListener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.OperUserInfoResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.OperUserInfoListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class OperUserInfoHandler extends SharkProcCallbackStub {

    OperUserInfoHandler(ValmeTroSyncService service, OperUserInfoListener listener) {
        this.service = service;
        this.listener = listener;
    }

    /**
     * Only a non-null bundle holding a response under key_sc_oper_user_info produces a callback;
     * in every other case, whatever errType and errCode say, the listener is not called.
     */
    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) {
        if(bundle!=null) {
            for(String key:bundle.keySet()) {
            }
            OperUserInfoResp resp = (OperUserInfoResp)bundle.getSerializable("key_sc_oper_user_info");
            if(resp!=null && listener!=null) {
                listener.onOperUserInfo(resp.ret);
            }
        }
    }

    final OperUserInfoListener listener;
    final ValmeTroSyncService      service;
}
