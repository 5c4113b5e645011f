/*
 * Holder-based singleton that sends one doc-info request with 8114 through the shared
 * SharkServiceClient service and hands the reply to a DocInfoCallback.
 */
package com.valbetec.libwestudy.network.callback;

import MMGR.CSDocInfo;
import MMGR.SCDocInfo;

import android.os.Bundle;

import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.listener.DocInfoMapListener;
import com.valbetec.westudy.network.shark.stub.SharkProcService;

public class DocInfoService {
    DocInfoService() {
    }

    public static DocInfoService getInstance() {
        // The holder class is initialized on first access, so the instance is built lazily, and
        // JVM class initialization sets the holder's field exactly once.
        return DocInfoServiceHolder.instance;
    }

    public void pullDocInfo(CSDocInfo csBody, SCDocInfo scBody, DocInfoMapListener callback) {
        // Null bodies, or any exception while sending, end the call without notifying the
        // listener.
        if (csBody != null && scBody != null) {
            try {
                Bundle request = new Bundle();
                request.putSerializable("key_cs_doc_info", csBody);
                Bundle response = new Bundle();
                response.putSerializable("key_sc_doc_info", scBody);
                ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(8114, "key_cs_doc_info", "key_sc_doc_info", request, response, new DocInfoCallback(this, callback));
            } catch (Exception e) {
            }
        }
    }
}
