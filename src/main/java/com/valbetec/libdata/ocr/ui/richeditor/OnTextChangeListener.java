package com.valbetec.libdata.ocr.ui.richeditor;

public interface OnTextChangeListener {
    /**
     * Gets the editor's whole HTML after each edit. Called on the WebView's JavaScript thread.
     */
    void onTextChange(String html);
}
