/*
 * Delivers a bridge error back to the page. run() builds a JSON object holding sessionId,
 * callbackId and err_msg, all as strings. It then calls the page's
 * handleMessageFromTcs('onCallback', ...) through loadUrl on whichever of the host's two views
 * isX5 selects.
 */
package com.valbetec.westudy.main.ui.webview;

import org.json.JSONException;
import org.json.JSONObject;

class ErrorCallbackTask implements Runnable {
    final WebViewBridge bridge;
    final String sessionId;
    final int callbackId;
    final String errMsg;
    ErrorCallbackTask(WebViewBridge bridge, String key, int value, String obj) {
        this.bridge = bridge;
        sessionId = key;
        callbackId = value;
        errMsg = obj;
    }
    @Override
    public void run() {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", "" + sessionId);
            json.put("callbackId", "" + callbackId);
            json.put("err_msg", "" + errMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the view that isX5 selects is null, nothing is sent and the other view is not tried.
        if (bridge.host.isX5 && bridge.host.x5WebView != null) {
            bridge.host.x5WebView.loadUrl(String.format("javascript:handleMessageFromTcs('onCallback', '%s')", json.toString()));
        } else if (!bridge.host.isX5 && bridge.host.sysWebView != null) {
            bridge.host.sysWebView.loadUrl(String.format("javascript:handleMessageFromTcs('onCallback', '%s')", json.toString()));
        }
    }
}
