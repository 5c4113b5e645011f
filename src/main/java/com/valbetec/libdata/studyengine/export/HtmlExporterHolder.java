/*
 * Holds the one HtmlExporter that getInstance returns, created when this holder class is first
 * loaded.
 */
package com.valbetec.libdata.studyengine.export;

class HtmlExporterHolder
{
    static final HtmlExporter instance = new HtmlExporter();
}
