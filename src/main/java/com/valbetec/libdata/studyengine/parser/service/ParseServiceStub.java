/*
 * Server-side implementation of the parse interface. It reads the serialized request out of the
 * incoming Bundle, fills in default result and store callbacks, and passes it to ParseDispatcher.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.os.Bundle;

import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.utils.PendingParseDispatcher;
import com.valbetec.westudy.ParseResultCallback;

class ParseServiceStub extends com.valbetec.westudy.ParseServiceStub {

    @Override
    public void parse(String param, String paramKey, Bundle data, ParseResultCallback callback) {
        // param names the Bundle entry holding the request. If it is missing or not a
        // ParseParamNew, the method does nothing and the caller's callback is never called.
        ParseParamNew parseParam = (ParseParamNew) data.getSerializable(param);

        if (null != parseParam) {
            // Callbacks already set on the request are kept; only missing ones are filled. The
            // forwarder returns results under paramKey.
            if (parseParam.mIParseCallBack == null) {
                parseParam.mIParseCallBack = new ParseResultForwarder(this, paramKey, callback);
            }
            if (parseParam.mIStoreCallBack == null) {
                parseParam.mIStoreCallBack = new DataItemStoreCallback(this);
            }
            ParseDispatcher.getInstance().parse(parseParam);
        }
    }

    @Override
    public void cancel() {
        PendingParseDispatcher.getInstance().dispatchPendingParses();
    }
}
