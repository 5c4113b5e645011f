/*
 * Drives WebPage's horizontal progress bar from the web view's progress events. At 100 it hides
 * the bar by sending message 0 to the page's handler. Below that it shows the bar again if it was
 * hidden. Low values are raised to 10.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WebProgressChromeClient extends WebChromeClient {

    final WebPage page;

    public WebProgressChromeClient(final WebPage page) {
        this.page = page;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    //配置水平加载进度条
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // 完成
        if (100 == newProgress) {
            page.progressBar.setProgress(100);
            // The bar is hidden through the page's handler, which handles message 0.
            page.getHandler().obtainMessage(0).sendToTarget();
        } else if (page.progressBar.getVisibility() == View.GONE) {
            // Shows the bar again when a new load starts after it was hidden.
            page.progressBar.setVisibility(View.VISIBLE);
        }

        // 前面提供10点底数
        if (newProgress < 10) {
            // For example, progress 3 is shown as 10, so the bar never looks empty.
            newProgress = 10;
        }

        page.progressBar.setProgress(newProgress);
        // The superclass gets the adjusted value, not the original one.
        super.onProgressChanged(view, newProgress);
    }
}
