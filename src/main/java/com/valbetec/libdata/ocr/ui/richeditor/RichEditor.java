/*
 * Editor content and style live in Java fields and reach the page as javascript: URLs. Each setter
 * stores its value and runs script only once pageReady is true; until then EditorPageClient calls
 * onPageReady when loading finishes, which replays color, size and HTML in one script. Edits flow
 * back the other way through EditorBridge to the OnTextChangeListener.
 */
package com.valbetec.libdata.ocr.ui.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Locale;

/**
 * A WebView holding one contenteditable block. Its page is built here, on the asset base URL so
 * that file:///android_asset images in the HTML load. Text, color and size set before the page
 * is ready are applied when it finishes loading.
 */
public class RichEditor extends WebView {
    /**
     * Name the page script calls; buildPage and addJavascriptInterface must use the same string.
     */
    private static final String BRIDGE = "RichEditorBridge";

    private OnTextChangeListener textChangeListener;
    private String html = "";
    /**
     * Opaque black in ARGB; toCssColor turns it into rgba(0,0,0,1.000).
     */
    private int fontColor = 0xFF000000;
    private int fontSize = 16;
    /**
     * Package-private so EditorPageClient can check it; stays false until onPageReady runs.
     */
    boolean pageReady = false;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new EditorBridge(this), BRIDGE);
        setWebViewClient(new EditorPageClient(this));
        // The bridge and the client are set before this, so the page's script and the end of its
        // load find them in place.
        loadDataWithBaseURL("file:///android_asset/", buildPage(), "text/html", "utf-8", null);
    }

    private String buildPage() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>html,body{margin:0;padding:0;}#editor{padding:10px;outline:0;min-height:100%;"
                + "word-wrap:break-word;}img{max-width:100%;}</style></head><body>"
                + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
                + "var editor=document.getElementById('editor');"
                + "editor.addEventListener('input',function(){" + BRIDGE + ".onInput(editor.innerHTML);});"
                + "</script></body></html>";
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    OnTextChangeListener getOnTextChangeListener() {
        return textChangeListener;
    }

    /**
     * Replaces the editor content. A later edit reports the edited HTML to the listener.
     */
    public void setHtml(String contents) {
        // Null becomes empty; JSONObject.quote escapes quotes and line breaks, so the HTML lands
        // in the script as one string literal.
        html = contents == null ? "" : contents;
        if (pageReady) {
            exec("editor.innerHTML=" + JSONObject.quote(html) + ";");
        }
    }

    public void setEditorFontColor(int color) {
        fontColor = color;
        if (pageReady) {
            exec("editor.style.color='" + toCssColor(color) + "';");
        }
    }

    public void setEditorFontSize(int px) {
        fontSize = px;
        if (pageReady) {
            exec("editor.style.fontSize='" + px + "px';");
        }
    }

    /**
     * Applies everything set so far, once the page has loaded.
     */
    void onPageReady() {
        pageReady = true;
        exec("editor.style.color='" + toCssColor(fontColor) + "';"
                + "editor.style.fontSize='" + fontSize + "px';"
                + "editor.innerHTML=" + JSONObject.quote(html) + ";");
    }

    private static String toCssColor(int color) {
        // Android packs color as ARGB: 0x80FF0000 gives rgba(255,0,0,0.502). Locale.US keeps the
        // decimal point a dot, as CSS needs.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", (color >> 16) & 0xFF, (color >> 8) & 0xFF,
                color & 0xFF, ((color >>> 24) & 0xFF) / 255f);
    }

    private void exec(String script) {
        // Runs the script inside the loaded page through a javascript: URL.
        loadUrl("javascript:" + script);
    }
}
