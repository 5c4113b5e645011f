/*
 * Holds the single OcrTextFormatter, created when this class is first initialized.
 */
package com.valbetec.libdata.ocr.ui.util;

class OcrTextFormatterHolder {
    static final OcrTextFormatter formatter = new OcrTextFormatter();
}
