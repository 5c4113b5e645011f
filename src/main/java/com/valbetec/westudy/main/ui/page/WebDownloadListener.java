package com.valbetec.westudy.main.ui.page;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the feedback page is handed to the system.
 */
class WebDownloadListener implements DownloadListener {
    final WebPage owner;

    WebDownloadListener(WebPage owner) {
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
            owner.getContext().startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
