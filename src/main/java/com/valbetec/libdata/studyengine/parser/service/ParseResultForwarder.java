/*
 * Adapts the local parse callback to the cross-process callback. Each result is wrapped in a
 * Bundle under the key the client supplied and passed to the remote side.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.valbetec.libdata.studyengine.parser.ParseResultNew;
import com.valbetec.libdata.studyengine.parser.callback.ParseResultCallback;

class ParseResultForwarder implements ParseResultCallback {

    final ParseServiceStub stub;
    final String key;
    final com.valbetec.westudy.ParseResultCallback remoteCallback;

    ParseResultForwarder(ParseServiceStub stub, String key, com.valbetec.westudy.ParseResultCallback callback) {
        this.stub = stub;
        this.key = key;
        this.remoteCallback = callback;
    }

    @Override
    public void onParsed(ParseResultNew result) {
        Bundle data = new Bundle();
        // A null result is stored as a null entry under the key, so the receiver sees the key with
        // a null value.
        data.putSerializable(this.key, result);
        // A RemoteException, such as the caller's process having died, is swallowed and the result
        // is lost.
        try {
            if (remoteCallback != null) {
                remoteCallback.onParseResult(data);
            }
        } catch (RemoteException ignored) {
        }
    }
}
