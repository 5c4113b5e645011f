/*
 * Registered by RichEditor under its bridge name; each input event in the page passes the editor's
 * innerHTML to whatever listener is set at that moment.
 */
package com.valbetec.libdata.ocr.ui.richeditor;

import android.webkit.JavascriptInterface;

/**
 * Receives the editor's HTML from the page's input event.
 */
class EditorBridge {
    final RichEditor editor;

    EditorBridge(RichEditor richEditor) {
        this.editor = richEditor;
    }

    @JavascriptInterface
    public void onInput(String html) {
        OnTextChangeListener listener = editor.getOnTextChangeListener();
        if (listener != null) {
            listener.onTextChange(html);
        }
    }
}
