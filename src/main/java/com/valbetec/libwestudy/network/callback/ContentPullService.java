/*
 * Lazily created singleton that sends one content pull request through the shared
 * SharkServiceClient service, with 8107 as the first execute argument. The reply goes to a
 * ContentPullCallback. The request body and the expected response body travel in separate bundles,
 * under keys that execute and the callback agree on.
 */
package com.valbetec.libwestudy.network.callback;

import ValmeTro.PullValmeTroContentReq;
import ValmeTro.PullValmeTroContentResp;

import android.os.Bundle;

import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.listener.StringListener;
import com.valbetec.westudy.network.shark.stub.SharkProcService;

public class ContentPullService {
    private static volatile ContentPullService instance = null;

    public static ContentPullService getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (ContentPullService.class) {
                if (instance == null) {
                    instance = new ContentPullService();
                }
            }
        }
        return instance;
    }

    private ContentPullService() {
    }

    public void pullContent(PullValmeTroContentReq csBody, PullValmeTroContentResp scBody, StringListener callback) {
        // If either body is null, nothing is sent and the listener is never called; an exception
        // while sending is caught and also produces no call.
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_content_pull", csBody);
                Bundle response = new Bundle();
                // scBody sits under the key passed as the third execute argument, which is also
                // the key ContentPullCallback reads.
                response.putSerializable("key_sc_content_pull", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8107, "key_cs_content_pull", "key_sc_content_pull", request, response, new ContentPullCallback(this, callback));
            } catch (Exception e) {
            }
        }
    }
}
