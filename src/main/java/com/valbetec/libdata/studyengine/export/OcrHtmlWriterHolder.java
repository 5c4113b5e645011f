/*
 * Holds the one OcrHtmlWriter that getInstance returns, created when this holder class is first
 * loaded.
 */
package com.valbetec.libdata.studyengine.export;

class OcrHtmlWriterHolder
{
    static final OcrHtmlWriter instance = new OcrHtmlWriter();
}
