/*
 * Runs JavaScript in a WebViewWrapper that reads the page's selection or body HTML and sends it
 * back through TcsJSBridge.invoke under "copy2Clipboard" or "getText". It also registers a
 * JsCallback under those names plus "openImage". A single shared instance comes from getInstance,
 * and every script goes through runScript, which picks the call the SDK level supports.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

import android.os.Build;

import com.valbetec.westudy.main.ui.webview.WebViewWrapper;

public final class JsBridgeHelper {

    JsBridgeHelper() {
    }

    /**
     * Returns the instance held by SingletonHolder, which the JVM creates when that class is first
     * initialized, so repeated calls share one object.
     */
    public static JsBridgeHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Registers the same callback object under all three names, so one JsCallback receives each of
     * them.
     */
    public void bindJsCallback(WebViewWrapper wv, JsCallback jsCallback) {
        wv.addJsInterface(jsCallback, "getText");
        wv.addJsInterface(jsCallback, "copy2Clipboard");
        wv.addJsInterface(jsCallback, "openImage");
    }

    /**
     * Copies the selected range into a detached div and takes its innerHTML, so the text sent with
     * copy2Clipboard is HTML markup rather than plain text.
     */
    public void copySelection(WebViewWrapper wv) {
        String script = "(function getSelectedText() {\n" +
                "    var txt;\n" +
                "    if (window.getSelection) {\n" +
                "        var range = window.getSelection().getRangeAt(0);\n" +
                "        var container = window.document.createElement('div');\n" +
                "        container.appendChild(range.cloneContents());\n" +
                "        txt = container.innerHTML;\n" +
                "    } else if (window.document.getSelection) {\n" +
                "        var range = window.getSelection().getRangeAt(0);\n" +
                "        var container = window.document.createElement('div');\n" +
                "        container.appendChild(range.cloneContents());\n" +
                "        txt = container.innerHTML;\n" +
                "    } else if (window.document.selection) {\n" +
                "        txt = window.document.selection.createRange().htmlText;\n" +
                "    }\n" +
                "    TcsJSBridge.invoke(\"copy2Clipboard\", {text: txt});\n" +
                "})()";

        runScript(wv, script);
    }

    /**
     * Same selection extraction as copySelection, but reports the result under "getText".
     */
    public void getSelection(WebViewWrapper wv) {
        String script = "(function getSelectedText() {\n" +
                "    var txt;\n" +
                "    if (window.getSelection) {\n" +
                "        var range = window.getSelection().getRangeAt(0);\n" +
                "        var container = window.document.createElement('div');\n" +
                "        container.appendChild(range.cloneContents());\n" +
                "        txt = container.innerHTML;\n" +
                "    } else if (window.document.getSelection) {\n" +
                "        var range = window.getSelection().getRangeAt(0);\n" +
                "        var container = window.document.createElement('div');\n" +
                "        container.appendChild(range.cloneContents());\n" +
                "        txt = container.innerHTML;\n" +
                "    } else if (window.document.selection) {\n" +
                "        txt = window.document.selection.createRange().htmlText;\n" +
                "    }\n" +
                "    TcsJSBridge.invoke(\"getText\", {text: txt});\n" +
                "})()";

        runScript(wv, script);
    }

    /**
     * Sends the whole document body's innerHTML under "getText".
     */
    public void getBodyText2(WebViewWrapper wv, String script) {
        String script2 = "(function getBodyText() {\n" +
                "    var txt = document.body.innerHTML;\n" +
                "    TcsJSBridge.invoke(\"getText\", {text: txt});\n" +
                "})()";

        runScript(wv, script2);
    }

    /**
     * Uses evaluateScript on KitKat and newer and loadUrl with the javascript: prefix on older
     * versions, then clears the view's focus.
     */
    private void runScript(WebViewWrapper wv, String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wv.evaluateScript("javascript:" + script);
        } else {
            wv.loadUrl("javascript:" + script);
        }
        wv.clearFocus();
    }

}
