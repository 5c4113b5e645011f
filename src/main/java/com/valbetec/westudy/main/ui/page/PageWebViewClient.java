/*
 * WebView client for BaseBrowsePage. It keeps network images unblocked as resources load, enables
 * JavaScript and runs PageCleaner when a page finishes, and routes link navigation either to this
 * WebView or to the system.
 */
package com.valbetec.westudy.main.ui.page;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.utils.UrlUtils;
import com.valbetec.westudy.main.ui.webview.cleaner.PageCleaner;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class PageWebViewClient extends WebViewClient {
    final BaseBrowsePage page;

    PageWebViewClient(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        super.onLoadResource(webView, s);
        webView.getSettings().setBlockNetworkImage(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onPageFinished(WebView view, String s) {
        super.onPageFinished(view, s);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setBlockNetworkImage(false);
        PageCleaner.getInstance().removeDefaultElements(view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            // URLs accepted by UrlUtils.isHttpUrl stay in this WebView; all others are sent to the
            // system as ACTION_VIEW through page.context.
            if (UrlUtils.isHttpUrl(url)) {
                webView.loadUrl(url);
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    page.context.startActivity(intent);
                } catch (Exception e) {
                    return false;
                }
            }
            return true;
        }
        // An empty or null URL is left to the WebView.
        return false;
    }
}
