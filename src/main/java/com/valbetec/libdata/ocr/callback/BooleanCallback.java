/*
 * Reports one boolean outcome from OcrCache's add and remove calls.
 */
package com.valbetec.libdata.ocr.callback;

public interface BooleanCallback {
    public void onResult(boolean flag);
}
