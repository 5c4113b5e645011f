/*
 * Delivers the server time sync reply: it reads the ServerTimeSyncResp under
 * key_sc_aync_server_time and passes its ret and serverTime to a LongValueListener.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.ServerTimeSyncResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.LongValueListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class ServerTimeCallback extends SharkProcCallbackStub {
    final ValmeTroSyncService owner;
    final LongValueListener callback;

    ServerTimeCallback(ValmeTroSyncService valmeTroSyncService, LongValueListener longValueListener) {
        this.owner = valmeTroSyncService;
        this.callback = longValueListener;
    }

    @Override
    public void onProcResult(Bundle response, int resultCode, int format) {
        ServerTimeSyncResp body = (ServerTimeSyncResp) response.getSerializable("key_sc_aync_server_time");
        // A missing body or listener means no call; resultCode and format are not consulted.
        if (body != null && this.callback != null) {
            this.callback.onLongValue(body.ret, body.serverTime);
        }
    }
}
