/*
 * Declares paired onStart and onEnd notifications, both taking no arguments.
 */
package com.valbetec.libdata.ocr.callback;

public interface OcrStateListener {

    public void onStart();

    public void onEnd();
}
