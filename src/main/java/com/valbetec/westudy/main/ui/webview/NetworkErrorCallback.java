/*
 * Receives the outcome of a load-error report and stores it in CllcSettings against the error code
 * and the article's URL. ArticleWebViewClient checks that record before reporting the same error
 * again.
 */
package com.valbetec.westudy.main.ui.webview;

import com.valbetec.libwestudy.network.report2.BooleanCallback;
import com.valbetec.libwestudy.settings.CllcSettings;

class NetworkErrorCallback implements BooleanCallback {
    final ArticleWebViewClient owner;
    final int errorCode;
    NetworkErrorCallback(ArticleWebViewClient instance, int code) {
        owner = instance;
        errorCode = code;
    }
    @Override
    public void onResult(boolean success) {
        CllcSettings.getInstance().setLoadErrorReported(errorCode, owner.host.dataItem.mUrl, success);
    }
}
