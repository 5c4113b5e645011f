/*
 * Handles the doc-info reply by taking the SCDocInfo stored under key_sc_doc_info and passing its
 * ret and mapInfo fields to a DocInfoMapListener.
 */
package com.valbetec.libwestudy.network.callback;

import MMGR.SCDocInfo;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.DocInfoMapListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class DocInfoCallback extends SharkProcCallbackStub {
    final DocInfoService owner;
    final DocInfoMapListener callback;

    DocInfoCallback(DocInfoService docInfoService, DocInfoMapListener docInfoMapListener) {
        this.owner = docInfoService;
        this.callback = docInfoMapListener;
    }

    @Override
    public void onProcResult(Bundle response, int resultCode, int format) {
        SCDocInfo body = (SCDocInfo) response.getSerializable("key_sc_doc_info");
        // When the body is absent or no listener was given, no call is made at all.
        if (body != null && this.callback != null) {
            this.callback.onDocInfoMap(body.ret, body.mapInfo);
        }
    }
}
