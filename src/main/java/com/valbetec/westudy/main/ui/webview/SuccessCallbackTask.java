/*
 * Delivers a bridge result back to the page in the same callback format as ErrorCallbackTask, with
 * err_msg fixed to "ok" and the result added under ret.
 */
package com.valbetec.westudy.main.ui.webview;

import org.json.JSONException;
import org.json.JSONObject;

class SuccessCallbackTask implements Runnable {
    final WebViewBridge bridge;
    final String sessionId;
    final int callbackId;
    final Object result;
    SuccessCallbackTask(WebViewBridge bridge, String key, int value, Object obj) {
        this.bridge = bridge;
        sessionId = key;
        callbackId = value;
        result = obj;
    }
    @Override
    public void run() {
        // Every value is turned into a string, so a null sessionId or result arrives as "null".
        // The boolean answer to checkPermission arrives as ret "true".
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", "" + sessionId);
            json.put("callbackId", "" + callbackId);
            json.put("err_msg", "ok");
            json.put("ret", "" + result);
        } catch (JSONException e) {
            // Ignore
        }
        // Nothing is sent when the view that isX5 selects is null.
        if (bridge.host.isX5 && bridge.host.x5WebView != null) {
            bridge.host.x5WebView.loadUrl(String.format("javascript:handleMessageFromTcs('onCallback', '%s')", json.toString()));
        } else if (!bridge.host.isX5 && bridge.host.sysWebView != null) {
            bridge.host.sysWebView.loadUrl(String.format("javascript:handleMessageFromTcs('onCallback', '%s')", json.toString()));
        }
    }
}
