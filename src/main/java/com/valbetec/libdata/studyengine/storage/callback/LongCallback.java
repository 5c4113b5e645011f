/*
 * Receives a single long value from an asynchronous operation.
 */
package com.valbetec.libdata.studyengine.storage.callback;

public interface LongCallback {
    void onResult(long value);
}
