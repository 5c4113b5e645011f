/*
 * Receives the reply to a content pull and forwards its content string to a StringListener. It
 * reads the body under key_sc_content_pull, the same key ContentPullService seeds and names as the
 * reply key.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.PullValmeTroContentResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.listener.StringListener;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

class ContentPullCallback extends SharkProcCallbackStub {
    final ContentPullService owner;
    final StringListener callback;

    ContentPullCallback(ContentPullService contentPullService, StringListener stringListener) {
        this.owner = contentPullService;
        this.callback = stringListener;
    }

    @Override
    public void onProcResult(Bundle response, int resultCode, int format) {
        // A missing key yields null, and the check below then makes no call at all; resultCode and
        // format are not consulted.
        PullValmeTroContentResp body = (PullValmeTroContentResp) response.getSerializable("key_sc_content_pull");
        if (body != null && this.callback != null) {
            this.callback.onString(body.content);
        }
    }
}
