package com.valbetec.westudy.main.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the X5 WebView of an article is handed to the system.
 */
class PageDownloadListener implements DownloadListener {
    final WebViewWrapper owner;

    PageDownloadListener(WebViewWrapper owner) {
        this.owner = owner;
    }

    /**
     * The link goes to the system as a view intent (browser or download app); a failure is
     * ignored.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
