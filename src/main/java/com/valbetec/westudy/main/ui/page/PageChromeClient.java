/*
 * Mirrors page load progress on the page's progress bar while progressVisible is set, and reports
 * completion to the page's handler.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class PageChromeClient extends WebChromeClient {
    final BaseBrowsePage page;

    PageChromeClient(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (page.progressVisible) {
            // At 100, message 0 is sent to the page's handler; below 100, the bar is made visible
            // if it was hidden.
            if (i == 100) {
                page.progressBar.setProgress(100);
                page.getHandler().obtainMessage(0).sendToTarget();
            } else {
                if (page.progressBar.getVisibility() == View.GONE)
                    page.progressBar.setVisibility(View.VISIBLE);
            }

            // Values under 10 are raised to 10, so 3 is shown as 10, and the raised value is also
            // what super receives.
            if (i < 10)
                i = 10;

            page.progressBar.setProgress(i);
        }

        super.onProgressChanged(webView, i);
    }
}
