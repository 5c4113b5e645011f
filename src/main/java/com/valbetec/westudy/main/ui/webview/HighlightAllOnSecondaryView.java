/*
 * Runnable that NoteQueryCallback posts to the UI thread to call the page's highlightAll with the
 * joined note positions on the host's platform sysWebView.
 */
package com.valbetec.westudy.main.ui.webview;

class HighlightAllOnSecondaryView implements Runnable {
    final NoteQueryCallback owner;
    final String payload;
    HighlightAllOnSecondaryView(NoteQueryCallback instance, String what) {
        owner = instance;
        payload = what;
    }
    @Override
    public void run() {
        owner.bridge.host.sysWebView.loadUrl("javascript:highlightAll('" + payload + "');");
    }
}
