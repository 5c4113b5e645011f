package com.valbetec.libdata.ocr.ui.richeditor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Tells the editor when its page has loaded; links inside the editor are not followed.
 */
class EditorPageClient extends WebViewClient {
    final RichEditor editor;

    EditorPageClient(RichEditor richEditor) {
        this.editor = richEditor;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!editor.pageReady) {
            editor.onPageReady();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
