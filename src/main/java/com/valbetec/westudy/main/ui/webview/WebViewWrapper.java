/*
 * Wraps either a system WebView or an X5 WebView behind one API; the isX5 flag set by the
 * constructor decides which view each dual-path method forwards to. Each constructor installs web
 * and chrome clients, a download listener and a WebViewBridge, and the X5 constructor also starts
 * a parse-rules query whose result ParseRulesCallback writes into ruleUrl. loadRemoteScripts reads
 * the script files, decrypts the main one and posts a ScriptLoadTask. That task calls initX5Page
 * or initSysPage to inject the main script and a sys:init message, and, when highlights are
 * enabled, the style sheet, helper scripts, highlight logic and image click handlers.
 * destroyWebView tears down the active view and the bridge callbacks.
 */
package com.valbetec.westudy.main.ui.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.solviren.common.filesystem.utils.FileUtils;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.encode.CryptorFactory;
import com.solviren.common.utils.system.SdkVersion;
import com.valbetec.libdata.studyengine.parser.rules.ParseRulesManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.main.ui.popup.OnItemSelectedListener;
import com.valbetec.westudy.main.ui.webview.base.MySysWebView;
import com.valbetec.westudy.main.ui.webview.base.MyX5WebView;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * WebView封装类，统一X5与系统WebView的接口，以便上层代码做到和X5与系统WebView独立
 *
 */

public class WebViewWrapper {

    MySysWebView sysWebView;
    /**
     * Set by the constructor and read by every dual-path method to pick x5WebView or sysWebView;
     * each constructor assigns only the matching view field, so the other one stays null.
     */
    boolean isX5;
    boolean showMenu;
    Context context;
    final DataItemNew dataItem;
    /**
     * Filled by ParseRulesCallback from the parse-rules result; only the X5 constructor starts
     * that query, and a null result leaves the field as it was.
     */
    String ruleUrl;

    OnActionSelectedListener clientCallback;
    OnPageReadyListener statusCallback;
    MyX5WebView x5WebView;
    /**
     * Holds the callbacks registered through addJsInterface; destroyWebView clears it and sets it
     * to null, after which addJsInterface does nothing.
     */
    WebViewBridge jsBridge;

    /**
     * Gates the style, helper, highlight and image-click injections in initSysPage and initX5Page;
     * the main script and the sys:init message are sent either way.
     */
    private boolean enableHighlights;

    /**
     * Builds a wrapper around a system WebView: marks it non-X5, flags special URLs, and attaches
     * the client, chrome client and download listener, each given this wrapper. Unlike the X5
     * constructor it starts no parse-rules query.
     */
    public WebViewWrapper(Context context, MySysWebView webView, DataItemNew dataItem, boolean enableHighlights, boolean showMenu) {
        this.context = context;
        sysWebView = webView;
        this.dataItem = dataItem;
        isX5 = false;
        isSpecialUrl = false;
        // A null or empty mUrl skips the check and leaves isSpecialUrl false; otherwise either
        // mTranCodeType 3 or a URL containing the fixed host string sets it to true.
        if (!TextUtils.isEmpty(this.dataItem.mUrl)) {
            if (this.dataItem.mTranCodeType == 3 || this.dataItem.mUrl.contains("op.inews.qq.com")) {
                isSpecialUrl = true;
            }
        }
        sysWebView.setWebViewClient(new ArticleWebViewClient(this));
        sysWebView.setWebChromeClient(new ArticleChromeClient(this));
        sysWebView.setDownloadListener(new ArticleDownloadListener(this));

        jsBridge = new WebViewBridge(this);
        this.enableHighlights = enableHighlights;
        this.showMenu = showMenu;
    }

    /**
     * Same setup as the system constructor, but for an X5 view with the X5-side client classes,
     * plus a parse-rules query for the item's source.
     */
    public WebViewWrapper(Context context, MyX5WebView webView, DataItemNew dataItem, boolean enableHighlights, boolean showMenu) {
        this.context = context;
        x5WebView = webView;
        this.dataItem = dataItem;
        isX5 = true;
        isSpecialUrl = false;
        if (!TextUtils.isEmpty(this.dataItem.mUrl)) {
            if (this.dataItem.mTranCodeType == 3 || this.dataItem.mUrl.contains("op.inews.qq.com")) {
                isSpecialUrl = true;
            }
        }
        fetchParseRules();
        x5WebView.setWebViewClient(new PageWebViewClient(this));
        x5WebView.setWebChromeClient(new TbsChromeClient(this));
        x5WebView.setDownloadListener(new PageDownloadListener(this));

        jsBridge = new WebViewBridge(this);
        this.enableHighlights = enableHighlights;
        this.showMenu = showMenu;
    }

    public boolean isX5WebView() {
        return isX5;
    }

    //读取本地脚本，解密jsapi后交给任务线程注入页面
    final void loadRemoteScripts() {
        // Missing or empty files leave the matching string null, and the helper scripts are passed
        // on even when null. Nothing is posted unless the decrypted jsapi text is non-empty. Any
        // Throwable from reading, decrypting or decoding is swallowed, so a failure just means no
        // injection happens.
        try {
            byte[] prefixScript = FileUtils.readAllBytes("1215120");
            byte[] suffixScript = FileUtils.readAllBytes("1215121");
            byte[] extraScript = FileUtils.readAllBytes("1215122");
            byte[] script = FileUtils.readAllBytes("jsapi");
            String pre = null;
            String suf = null;
            String extra = null;
            String s = null;
            if (prefixScript != null && prefixScript.length > 0) {
                pre = new String(prefixScript, "utf-8");
            }
            if (suffixScript != null && suffixScript.length > 0) {
                suf = new String(suffixScript, "utf-8");
            }
            if (extraScript != null && extraScript.length > 0) {
                extra = new String(extraScript, "utf-8");
            }
            if (script != null && script.length > 0) {
                // Only the main script is decrypted, while the three helper files are decoded as
                // plain UTF-8; a decrypt that yields null or zero bytes leaves s null.
                script = CryptorFactory.getCryptor(CryptorFactory.TYPE_COMMON.XXTEA2).decrypt(script);
                if (script != null && script.length > 0) {
                    s = new String(script, "utf-8");
                }
            }
            if (s != null) {
                // Injection goes through TaskExecutor instead of running on the calling thread,
                // and ScriptLoadTask picks the X5 or system path when it runs.
                TaskExecutor.post(new ScriptLoadTask(this, s, pre, suf, extra));
            }
        } catch (Throwable Exception) {

        }
    }

    /**
     * Initialised false here and reset by both constructors; it becomes true for items with
     * mTranCodeType 3 or a URL containing the fixed host string.
     */
    boolean isSpecialUrl = false;

    /**
     * Does nothing if sysWebView is null, as it is in an X5 wrapper. Order matters here. The main
     * script and its sys:init call go first, then the style sheet and the helpers. The highlight
     * logic comes after them because it calls rangy and TcsJSBridge without defining them. The
     * image handlers go last.
     */
    final void initSysPage(final String sciptContent, final String prefixScript, final String suffixScript, final String extraScript) {
        if (sysWebView != null) {
            loadScriptAndInit(false,sciptContent);
            //注入样式、高亮和Image注册点击
            if (enableHighlights) {
                injectStyleSheet(false);
                // Helpers load in the order prefix, extra, suffix, which differs from the
                // parameter order; initX5Page keeps the same sequence.
                loadScript(false,prefixScript);
                loadScript(false,extraScript);
                loadScript(false,suffixScript);
                injectHighlightScript(false);
                injectImageClickScript(false);
            }
        }
    }

    /**
     * X5 counterpart of initSysPage with the same order of injections; it is skipped when
     * x5WebView is null.
     */
    final void initX5Page(final String sciptContent, final String prefixScript, final String suffixScript, final String extraScript) {
        if (x5WebView != null) {
            loadScriptAndInit(true,sciptContent);
            //注入样式、高亮和Image注册点击
            if (enableHighlights) {
                injectStyleSheet(true);
                loadScript(true,prefixScript);
                loadScript(true,extraScript);
                loadScript(true,suffixScript);
                injectHighlightScript(true);
                injectImageClickScript(true);
            }
        }
    }

    /**
     * Loads the main script as a javascript: URL, then calls the page's handleMessageFromTcs with
     * 'sys:init' and a JSON payload. That function has to exist by the time the second call runs,
     * or the init message has no effect.
     */
    private void loadScriptAndInit(boolean isX5,final String sciptContent) {
        if (isX5) {
            x5WebView.loadUrl("javascript:" + sciptContent);
            // With currentTimeMillis 12345 the payload becomes
            // {"logType":"none","sessionId":"WebSession_12345"}, so each injection gets a fresh
            // session id.
            JSONObject data = new JSONObject();
            try {
                data.put("logType", "none");
                data.put("sessionId", "WebSession_" + System.currentTimeMillis());
            } catch (JSONException e) {

            }
            // The JSON text is wrapped in single quotes inside the JS call, so the page receives
            // it as a string; the payload built above contains no single quote that could end it.
            x5WebView.loadUrl(String.format("javascript:handleMessageFromTcs('sys:init', '%s')", data.toString()));
        } else {
            sysWebView.loadUrl("javascript:" + sciptContent);
            JSONObject data = new JSONObject();
            try {
                data.put("logType", "none");
                data.put("sessionId", "WebSession_" + System.currentTimeMillis());
            } catch (JSONException e) {

            }
            sysWebView.loadUrl(String.format("javascript:handleMessageFromTcs('sys:init', '%s')", data.toString()));
        }
    }

    /**
     * Prefixes javascript: and loads the result into the active view; string concatenation turns a
     * null script into javascript:null.
     */
    private void loadScript(boolean isX5,final String script) {
        if (isX5) {
            x5WebView.loadUrl("javascript:" + script);
        } else {
            sysWebView.loadUrl("javascript:" + script);
        }
    }

    /**
     * Defines the globals highlighter and highlight, plus functions the native side can call.
     * highlightAll restores serialized highlights. highlightSelectedText and noteSelectedText wrap
     * the selection and send it to saveHighlightOrNote, the first with an empty note.
     * removeHighlightOrNote removes the highlight that was clicked last and reports it.
     */
    private void injectHighlightScript(boolean isX5) {
        // In init, two rangy class appliers wrap highlights in mark with xxhighlightxx and notes
        // in strong with xxnotexx. Clicking either one stops propagation, stores it in highlight
        // and reports it through onHighlightClick or onNoteClick. Only the first result of
        // highlightSelection is serialized and sent. init ends by requesting stored highlights
        // with dataItem.mId placed between double quotes, so an id of 42 yields {param: "42"}.
        String js = "var highlighter;\n" +
                "var highlight;\n" +
                "function highlightAll(serializedHighlights) {\n" +
                "   if (serializedHighlights) {\n" +
                "       highlighter.deserialize(serializedHighlights);\n" +
                "   }\n" +
                "}\n" +
                "function highlightSelectedText() {\n" +
                "\tvar values = highlighter.highlightSelection(\"xxhighlightxx\");\n" +
                "   var tmp = highlighter.serializePartly(values[0]);\n" +
                "   TcsJSBridge.invoke(\"saveHighlightOrNote\", {param: tmp, text: values[0].getText(), note: ''});\n" +
                "}\n" +
                "function noteSelectedText(txt) {\n" +
                "\tvar values = highlighter.highlightSelection(\"xxnotexx\");\n" +
                "   var tmp = highlighter.serializePartly(values[0]);" +
                "   TcsJSBridge.invoke(\"saveHighlightOrNote\", {param: tmp, text: values[0].getText(), note: txt});\n" +
                "}\n" +
                "function removeHighlightOrNote() {\n" +
                "   highlighter.removeHighlights([highlight]);\n" +
                "   var tmp = highlighter.serializePartly(highlight);\n" +
                "   TcsJSBridge.invoke(\"removeHighlightOrNote\", {param: tmp});\n" +
                "}\n" +
                "function init() {\n" +
                "\trangy.init();\n" +
                "\thighlighter = rangy.createHighlighter();\n" +
                "\thighlighter.addClassApplier(rangy.createClassApplier(\"xxhighlightxx\", {\n" +
                "\t\tignoreWhiteSpace: true,\n" +
                "\t\telementTagName: \"mark\",\n" +
                "\t\telementProperties: {\n" +
                "\t\t\tonclick: function(event) {\n" +
                "\t\t\t\tvar high = highlighter.getHighlightForElement(this);\n" +
                "               if (high != null) {\n" +
                "                   event.stopPropagation();\n" +
                "                   highlight = high;\n" +
                "                   var tmp = highlighter.serializePartly(highlight);\n" +
                "                   TcsJSBridge.invoke(\"onHighlightClick\", {param: tmp});\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t}));\n" +
                "\thighlighter.addClassApplier(rangy.createClassApplier(\"xxnotexx\", {\n" +
                "\t\tignoreWhiteSpace: true,\n" +
                "\t\telementTagName: \"strong\",\n" +
                "\t\telementProperties: {\n" +
                "\t\t\tonclick: function(event) {\n" +
                "\t\t\t\tvar high = highlighter.getHighlightForElement(this);\n" +
                "               if (high != null) {\n" +
                "                   event.stopPropagation();\n" +
                "                   highlight = high;\n" +
                "                   var tmp = highlighter.serializePartly(highlight);\n" +
                "                   TcsJSBridge.invoke(\"onNoteClick\", {param: tmp});\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}\n" +
                "\t}));\n" +
                "   TcsJSBridge.invoke(\"getHighlightsAndNotes\", {param: \"" + dataItem.mId + "\"});\n" +
                "}\n" +
                "init()";
        if (isX5) {
            x5WebView.loadUrl("javascript:" + js);
        } else {
            sysWebView.loadUrl("javascript:" + js);
        }
    }

    private void injectImageClickScript(boolean isX5) {
        // Sets onclick on each img present when the script runs, sending its src to openImage;
        // images added to the page later get no handler.
        String js = "(function(){\n" +
                "var objs = document.getElementsByTagName(\"img\");\n" +
                "for(var i=0;i<objs.length;i++) {\n" +
                "    objs[i].onclick=function() {\n" +
                "        TcsJSBridge.invoke(\"openImage\", {src: this.src});\n" +
                "    }\n" +
                "}\n" +
                "})()";
        if (isX5) {
            x5WebView.loadUrl("javascript:" + js);
        } else {
            sysWebView.loadUrl("javascript:" + js);
        }
    }

    private void injectStyleSheet(boolean isX5) {
        // Appends a style element to the document element's first child. Links turn black with no
        // underline, strong loses bold so note marks read as plain text, both highlight classes
        // share a translucent green background, and notes add a solid bottom border.
        String js = "var tagHead = document.documentElement.firstChild;\n" +
                "var tagStyle = document.createElement(\"style\");\n" +
                "tagStyle.setAttribute(\"type\", \"text/css\");\n" +
                "tagStyle.appendChild(document.createTextNode(\"a{text-decoration: none;color: black;} strong{font-weight: normal;} .xxhighlightxx{background-color: rgba(153,251,160,0.60);} .xxnotexx{background-color: rgba(153,251,160,0.60);border-bottom: 2px solid #009688;}\"));" +
                "var tagHeadAdd = tagHead.appendChild(tagStyle);";
        if (isX5) {
            x5WebView.loadUrl("javascript:" + js);
        } else {
            sysWebView.loadUrl("javascript:" + js);
        }
    }

    /**
     * Runs the script without a result callback; on a system WebView below API 19 the call is
     * skipped, since evaluateJavascript is only available from that level.
     */
    public void evaluateScript(String script) {
        if (isX5) {
            x5WebView.evaluateJavascript(script, null);
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                sysWebView.evaluateJavascript(script, null);
            }
        }
    }

    public void setClientCallback(OnActionSelectedListener clientCallback) {
        this.clientCallback = clientCallback;
    }

    public void setStatusCallback(OnPageReadyListener statusCallback) {
        this.statusCallback = statusCallback;
    }

    /**
     * Forwards the two selection-menu listeners to whichever view is active; the two view classes
     * use differently named setters.
     */
    public void setActionModeItems(OnItemSelectedListener action1, OnItemSelectedListener action2) {
        if (isX5) {
            x5WebView.setListeners(action1, action2);
        } else {
            sysWebView.setMenuListeners(action1, action2);
        }
    }

    public void setMenuLayout(boolean isAddFavor) {
        if (isX5) {
            x5WebView.setMenuLayout(isAddFavor);
        } else {
            sysWebView.setMenuLayout(isAddFavor);
        }
    }

    /**
     * Returns true only when an X5 extension is available and selection mode was entered. A system
     * wrapper always returns false, because getX5Extension gives null for it.
     */
    public boolean enterSelectionMode2(boolean isTouchStart) {
        boolean ret = false;
        if (getX5Extension() != null) {
            getX5Extension().enterSelectionMode(isTouchStart);
            ret = true;
        }
        return ret;
    }

    /**
     * An X5 view without an extension does nothing, while a system view gets a performClick in
     * place of a selection call.
     */
    public void leaveSelectionMode2() {
        if (isX5 && x5WebView.getX5WebViewExtension() != null) {
            x5WebView.getX5WebViewExtension().leaveSelectionMode();
        } else if (!isX5) {
            sysWebView.performClick();
        }
    }

    /**
     * Null for system wrappers; for X5 it is whatever the view returns, which callers here still
     * check for null.
     */
    public IX5WebViewExtension getX5Extension() {
        return isX5 ? x5WebView.getX5WebViewExtension() : null;
    }

    public void clearSelectionState() {
        if (isX5) {
            x5WebView.showMenu();
        } else {
            sysWebView.onActionModeHidden();
        }
    }

    /**
     * Only ACTION_DOWN events act, and other actions are ignored. X5 records the touch, while the
     * system view finishes its action mode with the event.
     */
    public void handleTouchDown(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isX5) {
                x5WebView.recordTouch(event);
            } else {
                sysWebView.finishActionMode(event);
            }
        }
    }

    public void pause() {
        if (isX5) {
            x5WebView.showSecondaryAtTouch();
        } else {
            sysWebView.showActionMode();
        }
    }

    /**
     * Queries rules by dataItem.mSource; ParseRulesCallback then stores one value from the result
     * into ruleUrl.
     */
    private void fetchParseRules() {
        ParseRulesManager.getInstance().queryBySource(dataItem.mSource, new ParseRulesCallback(this));
    }

    /**
     * Takes ordinary URLs and javascript: URLs alike and hands them to the active view without
     * checks.
     */
    public void loadUrl(String url) {
        if (isX5) {
            x5WebView.loadUrl(url);
        } else {
            sysWebView.loadUrl(url);
        }
    }

    public void clearFocus() {
        if (isX5) {
            x5WebView.clearFocus();
        } else {
            sysWebView.clearFocus();
        }
    }

    /**
     * Enables JavaScript, DOM storage, databases and the app cache, points both storage paths at
     * the context cache directory, and applies the saved text zoom from CllcSettings. Only the X5
     * branch turns plugins on. Both branches end by requesting focus.
     */
    public void configureBasicSettings() {
        if (isX5) {
            com.tencent.smtt.sdk.WebSettings webSettings = x5WebView.getSettings();
            webSettings.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON);
            webSettings.setGeolocationEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheMaxSize(Integer.MAX_VALUE);
            webSettings.setSupportZoom(true);
            webSettings.setTextZoom(CllcSettings.getInstance().getTextZoom());
            // The mixed-content mode is only set from API 21 on, so older devices keep their
            // default.
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // Removes the searchBoxJavaBridge_ JavaScript interface through reflection on API 11
            // and later. Any failure, such as the method not being found, is swallowed and setup
            // continues.
            try {
                if (Build.VERSION_CODES.HONEYCOMB <= SdkVersion.getSdkInt()) {
                    Method ExecutionTimeoutException = x5WebView.getClass().getDeclaredMethod("removeJavascriptInterface", String.class);
                    ExecutionTimeoutException.invoke(x5WebView, "searchBoxJavaBridge_");
                }
            } catch (Throwable Exception) {

            }
            x5WebView.requestFocus();
        } else {
            android.webkit.WebSettings webSettings = sysWebView.getSettings();
            webSettings.setGeolocationEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheMaxSize(Integer.MAX_VALUE);
            webSettings.setSupportZoom(true);
            webSettings.setTextZoom(CllcSettings.getInstance().getTextZoom());//设置文字大小
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            try {
                if (Build.VERSION_CODES.HONEYCOMB <= SdkVersion.getSdkInt()) {
                    Method ExecutionTimeoutException = sysWebView.getClass().getDeclaredMethod("removeJavascriptInterface", String.class);
                    ExecutionTimeoutException.invoke(sysWebView, "searchBoxJavaBridge_");
                }
            } catch (Throwable Exception) {

            }
            sysWebView.requestFocus();
        }
    }

    /**
     * Reader variant of configureBasicSettings. It keeps the same storage, cache, zoom,
     * mixed-content and interface-removal steps, but sets no plugin or geolocation option. It adds
     * a single-column layout and turns horizontal scroll bars off. Focus is requested before the
     * mixed-content step here.
     */
    public void configureReaderSettings() {
        if (isX5) {
            com.tencent.smtt.sdk.WebSettings webSettings = x5WebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheMaxSize(Integer.MAX_VALUE);
            webSettings.setSupportZoom(true);
            webSettings.setTextZoom(CllcSettings.getInstance().getTextZoom());
            x5WebView.requestFocus();

            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            try {
                if (Build.VERSION_CODES.HONEYCOMB <= SdkVersion.getSdkInt()) {
                    Method ExecutionTimeoutException = x5WebView.getClass().getDeclaredMethod("removeJavascriptInterface", String.class);
                    ExecutionTimeoutException.invoke(x5WebView, "searchBoxJavaBridge_");
                }
            } catch (Throwable Exception) {

            }
            x5WebView.setHorizontalScrollBarEnabled(false);
            x5WebView.setHorizontalScrollbarOverlay(false);
        } else {
            android.webkit.WebSettings webSettings = sysWebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheMaxSize(Integer.MAX_VALUE);
            webSettings.setSupportZoom(true);
            webSettings.setTextZoom(CllcSettings.getInstance().getTextZoom());
            sysWebView.requestFocus();
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            try {
                if (Build.VERSION_CODES.HONEYCOMB <= SdkVersion.getSdkInt()) {
                    Method ExecutionTimeoutException = sysWebView.getClass().getDeclaredMethod("removeJavascriptInterface", String.class);
                    ExecutionTimeoutException.invoke(sysWebView, "searchBoxJavaBridge_");
                }
            } catch (Throwable Exception) {

            }
            sysWebView.setHorizontalScrollBarEnabled(false);
            sysWebView.setHorizontalScrollbarOverlay(false);
        }
    }

    /**
     * Silently ignored once destroyWebView has cleared jsBridge.
     */
    public void addJsInterface(Object callback, String name) {
        if (jsBridge != null) {
            jsBridge.putCallback(callback, name);
        }
    }

    /**
     * Applies the zoom to the live view only and does not write CllcSettings, so a later configure
     * call sets the saved zoom again.
     */
    public void setTextZoom2(int size) {
        if (isX5) {
            x5WebView.getSettings().setTextZoom(size);
        } else {
            sysWebView.getSettings().setTextZoom(size);
        }
    }

    public void stopLoading() {
        if (isX5) {
            x5WebView.stopLoading();
        } else {
            sysWebView.stopLoading();
        }
    }

    public void clearCache(boolean useDisk) {
        if (isX5) {
            x5WebView.clearCache(useDisk);
        } else {
            sysWebView.clearCache(useDisk);
        }
    }

    public void removeAllViews() {
        if (isX5) {
            x5WebView.removeAllViews();
        } else {
            sysWebView.removeAllViews();
        }
    }

    /**
     * Destroys the active view first, then clears the bridge callbacks and sets jsBridge to null.
     */
    public void destroyWebView() {
        if (isX5) {
            x5WebView.destroy();
        } else {
            sysWebView.destroy();
        }
        if (jsBridge != null) {
            jsBridge.clearCallbacks();
            jsBridge = null;
        }
    }

    public void setLongClickListener(View.OnLongClickListener listener) {
        if (isX5) {
            x5WebView.setOnLongClickListener(listener);
        } else {
            sysWebView.setOnLongClickListener(listener);
        }
    }

    public void setTouchListener(View.OnTouchListener listener) {
        if (isX5) {
            x5WebView.setOnTouchListener(listener);
        } else {
            sysWebView.setOnTouchListener(listener);
        }
    }
}
