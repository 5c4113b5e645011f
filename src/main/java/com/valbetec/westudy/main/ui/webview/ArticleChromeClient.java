/*
 * Routes page progress and page-to-native calls for the platform WebView. Each progress update
 * strips the page title and is forwarded to the host's clientCallback. A confirm() message
 * starting with "#js_invoke#" is parsed as JSON and handed to the host's WebViewBridge instead of
 * opening a dialog. The host's clientCallback and jsBridge are read on every call, so either may
 * be null.
 */
package com.valbetec.westudy.main.ui.webview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valbetec.westudy.main.ui.webview.cleaner.PageCleaner;

import org.json.JSONException;
import org.json.JSONObject;

class ArticleChromeClient extends WebChromeClient {
    final WebViewWrapper host;
    ArticleChromeClient(WebViewWrapper wrapper) {
        super();
        host = wrapper;
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        PageCleaner.getInstance().removeTitle(view);
        if (host.clientCallback != null) {
            host.clientCallback.onActionSelected(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
    @Override
    public boolean onJsConfirm(WebView arg0, String arg1, String arg2, JsResult arg3) {
        boolean ret;
        if (arg2 == null) {
            ret = super.onJsConfirm(arg0, arg1, arg2, arg3);
        } else if (arg2.startsWith("#js_invoke#")) {
            // The rest must be a JSON object with sessionId, callbackId, funcName and paramStr. If
            // parsing fails, fields read before the failure keep their values and the others stay
            // null or 0. handleCall then reports a missing funcName back to the page as an error.
            String tmp = arg2.substring("#js_invoke#".length());
            String sessionId = null;
            int callbackId = 0;
            String funcName = null;
            String paramStr = null;
            try {
                JSONObject json = new JSONObject(tmp);
                sessionId = json.getString("sessionId");
                callbackId = json.getInt("callbackId");
                funcName = json.getString("funcName");
                paramStr = json.getString("paramStr");
            } catch (JSONException e) {
                // Ignore
            }
            if (host.jsBridge != null) {
                host.jsBridge.handleCall(sessionId, callbackId, funcName, paramStr);
            }
            // Confirming and returning true answers the page's confirm() here, so no dialog is
            // shown and the script receives true.
            if (arg3 != null) {
                arg3.confirm();
            }
            ret = true;
        } else {
            ret = super.onJsConfirm(arg0, arg1, arg2, arg3);
        }
        return ret;
    }
}
