/*
 * Declares a single onStart notification that takes no arguments.
 */
package com.valbetec.libdata.ocr.callback;

public interface OcrTaskListener {

    void onStart();
}
