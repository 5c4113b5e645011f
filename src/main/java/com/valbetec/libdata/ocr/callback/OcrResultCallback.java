/*
 * Receives a return code and text; OcrService.recognize passes 0 on success.
 */
package com.valbetec.libdata.ocr.callback;

public interface OcrResultCallback {
    public void onResult(int retCode, String resultString);
}
