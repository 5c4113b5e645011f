/*
 * Receives an integer outcome code; the savers here send -1, 0 or 1.
 */
package com.valbetec.libdata.studyengine.storage.callback;

public interface IntCodeCallback {
    void onResult(int code);
}
