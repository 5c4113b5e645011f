/*
 * Creates the OcrSettings instance once, when the JVM first initializes this class.
 */
package com.valbetec.libdata.ocr.ui.util;

class OcrSettingsHolder {
    static final OcrSettings settings = new OcrSettings();
}
