/*
 * Hands the ret code of an add-content check response, read from the result Bundle, to an
 * AddContentCheckListener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.AddContentCheckResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.AddContentCheckListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class AddContentCheckHandler extends SharkProcCallbackStub {
    
    AddContentCheckHandler(ValmeTroSyncService service, AddContentCheckListener listener) {
        this.service = service;
        this.listener = listener;
    }
    
    /**
     * The bundle must be non-null, since it is read without a check; errType and errCode are
     * ignored, and no callback happens when the response or the listener is null.
     */
    @Override
    public void onProcResult(Bundle bundle, int errType, int errCode) {
        AddContentCheckResp resp = (AddContentCheckResp)bundle.getSerializable("key_sc_add_content_check");
        if(resp!=null && listener!=null) {
            listener.onAddContentCheck(resp.ret);
        }
    }

    final ValmeTroSyncService service;
    final AddContentCheckListener listener;
    
}
