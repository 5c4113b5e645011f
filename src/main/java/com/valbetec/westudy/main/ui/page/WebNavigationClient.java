/*
 * Navigation callbacks for WebPage's web view. WebPage turns on image blocking before loading, and
 * each resource load and page finish turns it back off so pictures appear. Non-empty link URLs are
 * loaded in the same view.
 */
package com.valbetec.westudy.main.ui.page;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebNavigationClient extends WebViewClient {

    final WebPage page;

    public WebNavigationClient(final WebPage page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Runs for every resource, so images are unblocked as soon as the first resource loads,
        // before the page finishes.
        view.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Unblocks images again on finish in case no resource load happened.
        view.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean ret = false;
        if (!TextUtils.isEmpty(url)) {
            // Loading here and returning true keeps navigation inside this view; an empty URL
            // returns false and leaves it to default handling.
            view.loadUrl(url);
            ret = true;
        }
        return ret;
    }
}
