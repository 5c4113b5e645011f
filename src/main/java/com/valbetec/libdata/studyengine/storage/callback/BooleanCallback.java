/*
 * Receives a single true-or-false outcome from an asynchronous storage operation.
 */
package com.valbetec.libdata.studyengine.storage.callback;

public interface BooleanCallback {
    void onResult(boolean result);
}
