/*
 * Handles page events for the X5 web view held by a WebViewWrapper, reading that host's fields.
 * When a page finishes, it signals the host's ready callback, strips page clutter if the host
 * shows its menu, and then starts a PageLoadedTask. Http links reload in the same view. Other
 * schemes open externally only when the X5 extension is absent and the item's transcode type is
 * non-zero. A load error hides the system view, warns about the network, and reports the error
 * unless settings already record that code for the item URL.
 */
package com.valbetec.westudy.main.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.utils.UrlUtils;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.webview.cleaner.PageCleaner;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebView页面事件监听
 */
class PageWebViewClient extends WebViewClient
{
    final WebViewWrapper host;

    PageWebViewClient(WebViewWrapper host)
    {
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap)
    {
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public void onLoadResource(WebView webView, String s)
    {
        super.onLoadResource(webView, s);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);

        // 告诉宿主，页面已加载完成
        if (host.statusCallback != null)
            host.statusCallback.onReady();

        // 移除页面干扰元素
        if (host.showMenu)
        {
            // isSpecialUrl selects the built-in class list; otherwise ruleUrl is split on | into
            // class names.
            PageCleaner.getInstance().removeElements(view, host.ruleUrl, host.isSpecialUrl);
            PageCleaner.getInstance().removeTitle(view);
        }

        new PageLoadedTask(this).start();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Starts true, so a non-http URL that is not opened externally is still reported as
        // handled and goes nowhere, e.g. a tel: link with the X5 extension present; only an empty
        // URL or a failed start returns false.
        boolean isHandled = true;

        if (!TextUtils.isEmpty(url))
        {
            // http链接在当前WebView中加载
            if (UrlUtils.isHttpUrl(url))
            {
                view.loadUrl(url);
            }
            // 非http链接
            else
            {
                // 仅系统WebView支持
                if (view.getX5WebViewExtension() == null && host.dataItem.mTranCodeType != 0)
                {
                    try
                    {
                        // 尝试系统浏览器打开URL
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Limits matches to activities that accept browsable links, and clearing
                        // the component leaves the choice of app to the system.
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setComponent(null);
                        host.context.startActivity(i);
                    }
                    catch (Exception e)
                    {
                        isHandled = false;
                    }
                }
            }
        }
        else
        {
            isHandled = false;
        }

        return isHandled;
    }

    /**
     * The report carries the code, description, failing URL and item URL; ErrorReportCallback
     * stores the result by code and item URL.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // 隐藏WebView
        if (host.sysWebView != null)
            host.sysWebView.setVisibility(View.INVISIBLE);


        // 提示网络异常
        Toaster.showTextWithDuration(ResourcesWrapper.getInstance()
                .getString(R.string.check_ur_network), Toast.LENGTH_LONG);

        // 上报加载错误，结果在回调中记录
        if (!CllcSettings.getInstance().isLoadErrorReported(errorCode, host.dataItem.mUrl))
            StatEventReporter.reportWithCallback(
                    393041,
                    new String[]{String.valueOf(errorCode), description, failingUrl, host.dataItem.mUrl},
                    new ErrorReportCallback(this, errorCode));
    }
}
