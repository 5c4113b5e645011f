/*
 * Handles navigation and load events for the platform article WebView. When a page finishes, it
 * signals the host's status callback, strips banners and the title when the menu is shown, and
 * then starts a PageLoadTask that loads the host's remote scripts. Links either stay in this view
 * or go to another app through an intent. Load errors hide the view, show a network toast and
 * report the failure unless CllcSettings already holds a record for that error code and article.
 */
package com.valbetec.westudy.main.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.utils.UrlUtils;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.webview.cleaner.PageCleaner;

class ArticleWebViewClient extends WebViewClient {
    final WebViewWrapper host;
    ArticleWebViewClient(WebViewWrapper wrapper) {
        super();
        host = wrapper;
    }
    @Override
    public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
        super.onPageStarted(arg0, arg1, arg2);
    }
    @Override
    public void onLoadResource(WebView arg0, String arg1) {
        super.onLoadResource(arg0, arg1);
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (host.statusCallback != null) {
            host.statusCallback.onReady();
        }
        // Cleaning is skipped entirely when showMenu is false.
        if (host.showMenu) {
            PageCleaner.getInstance().removeBanners(view, host.isSpecialUrl);
            PageCleaner.getInstance().removeTitle(view);
        }
        // A new task is started on each finish, so remote scripts are loaded once per finished
        // page.
        new PageLoadTask(this).start();
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView arg0, String arg1) {
        boolean ret = true;
        // True means this client handled the URL. An empty URL returns false and lets the WebView
        // load it, while http URLs are loaded again in this same view.
        if (!TextUtils.isEmpty(arg1)) {
            if (UrlUtils.isHttpUrl(arg1)) {
                arg0.loadUrl(arg1);
            } else if (host.dataItem.mTranCodeType != 0) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(arg1));
                    host.context.startActivity(i);
                } catch (Exception e) {
                    ret = false;
                }
            }
        } else {
            ret = false;
        }
        return ret;
    }
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // 加载页面出错时隐藏WebView
        host.sysWebView.setVisibility(View.INVISIBLE);
        Toaster.showTextWithDuration(ResourcesWrapper.getInstance().getString(R.string.check_ur_network), Toast.LENGTH_LONG);
        // The check is keyed by the error code and the article's own URL rather than failingUrl.
        // When no record exists, the four strings are reported, and NetworkErrorCallback stores
        // whether that report succeeded.
        boolean hit = CllcSettings.getInstance().isLoadErrorReported(errorCode, host.dataItem.mUrl);
        if (!hit) {
            StatEventReporter.reportWithCallback(393041,
                    new String[]{String.valueOf(errorCode), description, failingUrl, host.dataItem.mUrl},
                    new NetworkErrorCallback(this, errorCode));
        }
    }
}
