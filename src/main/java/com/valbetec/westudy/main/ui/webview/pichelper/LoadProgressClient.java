/*
 * Progress client used on Lollipop and newer: it dispatches the intent's content only once, at the
 * first full progress while the view is loading.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LoadProgressClient extends WebChromeClient {
    final LongPicture picture;
    final Intent intent;

    LoadProgressClient(LongPicture picture, Intent intent) {
        this.picture = picture;
        this.intent = intent;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Clearing loading first makes later full-progress events, such as a switchPage reload,
        // skip the dispatch.
        if (newProgress == 100 && picture.loading) {
            picture.loading = false;
            picture.dispatchIntent(intent);
        }
    }
}
