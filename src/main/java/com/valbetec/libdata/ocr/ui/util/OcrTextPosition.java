/*
 * Mutable x/y pair, starting at 0, that the formatter uses for the previous and current item.
 */
package com.valbetec.libdata.ocr.ui.util;

class OcrTextPosition {
    final OcrTextFormatter formatter;
    int posX;
    int posY;

    OcrTextPosition(OcrTextFormatter ocrTextFormatter) {
        this.formatter = ocrTextFormatter;
        this.posX = 0;
        this.posY = 0;
    }
}
