/*
 * Blocks every link navigation by reporting it handled, and passes each loaded resource URL to
 * collectImageUrl while interception is on.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ResourceInterceptClient extends WebViewClient {
    final LongPicture picture;

    ResourceInterceptClient(LongPicture picture) {
        this.picture = picture;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (picture.interceptImages) {
            picture.collectImageUrl(url);
        }
        super.onLoadResource(view, url);
    }
}
