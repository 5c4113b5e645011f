/*
 * Runnable that NoteQueryCallback posts to the UI thread to call the page's highlightAll with the
 * joined note positions on the host's x5WebView.
 */
package com.valbetec.westudy.main.ui.webview;

class HighlightAllOnPrimaryView implements Runnable {
    final NoteQueryCallback owner;
    final String payload;
    HighlightAllOnPrimaryView(NoteQueryCallback instance, String what) {
        owner = instance;
        payload = what;
    }
    @Override
    public void run() {
        owner.bridge.host.x5WebView.loadUrl("javascript:highlightAll('" + payload + "');");
    }
}
