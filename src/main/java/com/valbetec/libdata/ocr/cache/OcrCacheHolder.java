/*
 * Holds the single OcrCache, built when this class is first initialized.
 */
package com.valbetec.libdata.ocr.cache;

class OcrCacheHolder {
    static final OcrCache instance = new OcrCache ();
    
}
