// Stand-in for the X5 SDK's JsResult: the answer to a JS dialog, handed on to android.webkit.JsResult by WebView.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
