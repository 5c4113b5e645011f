/*
 * Receives an integer result code from an asynchronous operation.
 */
package com.valbetec.libdata.studyengine.storage.callback;

public interface IntResultCallback {
    void onResult(int resultCode);
}
