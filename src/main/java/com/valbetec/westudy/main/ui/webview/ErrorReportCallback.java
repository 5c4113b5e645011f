/*
 * Receives the outcome of a load-error report and stores it in settings by error code and the host
 * item's URL, which PageWebViewClient checks before reporting again.
 */
package com.valbetec.westudy.main.ui.webview;

import com.valbetec.libwestudy.network.report2.BooleanCallback;
import com.valbetec.libwestudy.settings.CllcSettings;

/**
 * WebView加载错误上报的结果回调
 */
class ErrorReportCallback implements BooleanCallback
{
    final PageWebViewClient client;
    final int errorCode;

    ErrorReportCallback(PageWebViewClient client, int errorCode)
    {
        this.client = client;
        this.errorCode = errorCode;
    }

    @Override
    public void onResult(boolean success)
    {
        CllcSettings.getInstance().setLoadErrorReported(errorCode, client.host.dataItem.mUrl, success);
    }
}
