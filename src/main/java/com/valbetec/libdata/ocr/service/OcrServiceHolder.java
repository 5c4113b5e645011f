/*
 * Holds the single OcrService, built when this class is first initialized.
 */
package com.valbetec.libdata.ocr.service;

class OcrServiceHolder {
    static final OcrService instance = new OcrService ();
}
