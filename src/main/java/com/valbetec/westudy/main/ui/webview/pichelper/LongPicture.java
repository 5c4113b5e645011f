/*
 * Hosts a JavaScript-enabled WebView that loads one of four bundled HTML templates, fills it with
 * an article, notes or an OCR item taken from an Intent, and can draw the result into a Bitmap.
 * loadFromIntent picks the template and installs a progress client that calls dispatchIntent at
 * full progress. Articles are injected at once through loadContent; notes and OCR items are
 * escaped into content and title, and a WebViewClient injects them when the page finishes. The
 * helper clients in the package read and write loading, interceptImages, content, title and
 * webView directly.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.solviren.common.utils.system.SdkVersion;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.westudy.R;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LongPicture extends FrameLayout {

    /**
     * Indexed by pageIndex + urlOffset; for example, notes (pageIndex 1) with content type 0
     * (urlOffset 2) load entry 3.
     */
    private static final String[] PAGE_URLS =
            {
                    "file:///android_asset/long_pic.html",
                    "file:///android_asset/note_share_white.html",
                    "file:///android_asset/note_share_gray.html",
                    "file:///android_asset/note_share_full.html"
            };

    private static final String[] MONTH_ABBRS =
            {
                    "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEPT", "OCT", "NOV", "DEC"
            };

    private static final String[] CHINESE_MONTHS =
            {
                    "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"
            };

    WebView webView = null;

    /**
     * Value of the "k_s" extra, -1 when absent; dispatchIntent maps 0 to an article, 1 to notes
     * and 2 to an OCR item.
     */
    private int shareMode;
    private int contentType;
    /**
     * Equals shareMode, except that 2 shares template 1 with notes.
     */
    private int pageIndex;
    /**
     * Set to 2 for content type 0 or by switchPage; otherwise it keeps its previous value, which
     * is 0 on a new view.
     */
    private int urlOffset;
    /**
     * True from the start of a template load until a progress client or ReloadRunnable clears it.
     */
    boolean loading = false;
    /**
     * Set only for articles; ResourceInterceptClient then passes each loaded resource URL to
     * collectImageUrl.
     */
    boolean interceptImages = false;
    private List<String> pendingImages = new ArrayList<>();
    /**
     * JavaScript-escaped strings read by NoteWebViewClient and OcrWebViewClient when a page
     * finishes.
     */
    String content;
    String title;

    private SimpleDateFormat dayFormat;
    private SimpleDateFormat monthFormat;

    public LongPicture(Context context) {
        super(context);
        initWebView(context);
    }

    public LongPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public LongPicture(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    /**
     * Does nothing for a null intent or a missing "k_s" extra. Before Lollipop,
     * ProgressVisibilityClient dispatches at every full progress and controls visibility.
     */
    public void loadFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        shareMode = intent.getIntExtra("k_s", -1);
        pageIndex = shareMode;
        if (pageIndex == 2) {
            pageIndex = 1;
        }
        if (shareMode != -1) {
            if (shareMode == 0) {
                setImageIntercept(true);
            } else {
                setImageIntercept(false);
            }
            contentType = intent.getIntExtra("k_type", -1);
            // Only content type 0 selects the second template pair; for example, shareMode 1 with
            // type 0 gives index 1 + 2 = 3.
            if (contentType == 0) {
                urlOffset = 2;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                loading = true;
                webView.setWebChromeClient(new LoadProgressClient(this, intent));
                webView.loadUrl(PAGE_URLS[pageIndex + urlOffset]);
            } else {
                loading = true;
                if (shareMode == 0) {
                    webView.setVisibility(View.INVISIBLE);
                }
                webView.setWebChromeClient(new ProgressVisibilityClient(this, intent));
                webView.loadUrl(PAGE_URLS[pageIndex + urlOffset]);
            }
        }
    }

    /**
     * Reloads only when the offset changes; pageIndex + page must stay within 0 to 3 or the array
     * access throws.
     */
    public void switchPage(int page) {
        if (urlOffset != page) {
            urlOffset = page;
            webView.loadUrl(PAGE_URLS[pageIndex + urlOffset]);
        }
    }

    /**
     * Every constructor calls this, so webView is set before any other method runs.
     */
    private void initWebView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.activity_wv_pic_layout, this);

        webView = (WebView) this.findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // Removes the interface named "searchBoxJavaBridge_" by reflection on SDK 11 and newer;
        // any failure is ignored.
        try {
            if (11 <= SdkVersion.getSdkInt()) {
                Method method = webView.getClass().getDeclaredMethod("removeJavascriptInterface", String.class);
                method.invoke(webView, "searchBoxJavaBridge_");
            }
        } catch (Throwable ignored) {
        }

        // loadNotes and loadOcrItem later replace this client, which stops both navigation
        // blocking and image collection.
        webView.setWebViewClient(new ResourceInterceptClient(this));
    }

    /**
     * Matches the extensions case-insensitively anywhere in the URL, so "a.PNG?w=1" is collected.
     */
    void collectImageUrl(String url) {
        if (url.toLowerCase().contains(".jpg")
                || url.toLowerCase().contains(".png")
                || url.toLowerCase().contains(".gif")) {
            if (pendingImages == null) {
                pendingImages = new ArrayList<>();
            }
            pendingImages.add(url);
        }
    }

    private void setImageIntercept(boolean intercept) {
        interceptImages = intercept;
    }

    void dispatchIntent(@NonNull Intent intent) {
        switch (shareMode) {
            case 0:
                loadArticle(intent);
                break;
            case 1:
                loadNotes(intent);
                break;
            case 2:
                loadOcrItem(intent);
                break;
        }
    }

    /**
     * Expects the "article_data" extra to hold an Article.
     */
    private void loadArticle(Intent intent) {
        Serializable serializableExtra = intent.getSerializableExtra("article_data");
        Article article = (Article) serializableExtra;
        loadContent(article.getArticleData(), article.getArticleTitle());
    }

    /**
     * For any content type other than 0 or 1, or when no HTML was built, the fields and the
     * WebViewClient stay unchanged.
     */
    private void loadNotes(Intent intent) {
        String html = null;
        title = escapeJsString(intent.getStringExtra("k_t"));
        switch (contentType) {
            case 0:
                urlOffset = 2;
                Serializable itemsExtra = intent.getSerializableExtra("k_items");
                if (itemsExtra != null && itemsExtra instanceof ArrayList) {
                    // The generic cast is unchecked, so an element that is not a NoteItem throws
                    // ClassCastException inside the loop; the exception is swallowed and html
                    // stays null.
                    try {
                        @SuppressWarnings("unchecked")
                        ArrayList<NoteItem> list = (ArrayList<NoteItem>) itemsExtra;
                        StringBuilder htmlBuilder = new StringBuilder();
                        int i = 0;
                        for (NoteItem item : list) {
                            // A label comes before the first item and before each change of type:
                            // types 0, 0, 1, 0 get labels before items 0, 2 and 3.
                            if (i == 0 || list.get(i - 1).mType != item.mType) {
                                String tipHtml = buildTipHtml(item.mType);
                                htmlBuilder.append(tipHtml);
                            }

                            String noteHtml = buildNoteHtml(item);
                            htmlBuilder.append(noteHtml);
                            ++i;
                        }
                        html = htmlBuilder.toString();
                    } catch (ClassCastException ignored) {
                    }
                }
                break;
            case 1:
                Serializable itemExtra = intent.getSerializableExtra("k_item");
                if (itemExtra != null && itemExtra instanceof NoteItem) {
                    html = buildNoteHtml((NoteItem) itemExtra);
                }
                break;
        }
        if (html != null) {
            content = escapeJsString(html);
            webView.setWebViewClient(new NoteWebViewClient(this));
        }
    }

    /**
     * Only content type 1, with a DataItemNew under "k_item", produces HTML.
     */
    private void loadOcrItem(Intent intent) {
        String html = null;
        title = escapeJsString(intent.getStringExtra("k_t"));
        switch (contentType) {
            case 1:
                Serializable itemExtra = intent.getSerializableExtra("k_item");
                if (itemExtra != null && itemExtra instanceof DataItemNew) {
                    html = buildOcrHtml((DataItemNew) itemExtra);
                }
                break;
        }
        if (html != null) {
            content = escapeJsString(html);
            webView.setWebViewClient(new OcrWebViewClient(this));
        }
    }

    /**
     * Null stays null. Backslashes are escaped first so the backslashes added later are not
     * doubled: a"b followed by a newline becomes a\"b\n. U+2028 and U+2029 are escaped because
     * they end a line inside a JavaScript string.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
                .replace("\"", "\\\"")
                .replace("'", "\\'");
    }

    /**
     * Type 0 gives a quote of mOrigin, type 2 a paragraph of mContent, and type 1 the paragraph
     * followed by the quote; any other type gives null. The text goes in without HTML escaping.
     */
    private String buildNoteHtml(@NonNull NoteItem item) {
        String html = null;
        switch (item.mType) {
            case 0:
                html = "<hr class='line'/><blockquote><div class=\"blockquoteOpen\"><img src='quotation_marks.png'></div>"
                        + "<div class=\"blockquoteOpenBlue\"><img src='quotation_marks_b.png'></div>"
                        + "<p class=\"blockquote\">" + item.mOrigin + "</p>"
                        + "<div class=\"blockquoteClose\"><img src='quotation_marks_close.png'></div>"
                        + "<div class=\"blockquoteCloseBlue\"><img src='quotation_marks_close_b.png'></div>"
                        + "<div class=\"icon\"><img src='gray.png'></div></blockquote>";
                break;
            case 2:
                html = "<p class='content'>" + item.mContent + "</p>";
                break;
            case 1:
                html = "<p class='content'>" + item.mContent + "</p>"
                        + "<hr class='line'/><blockquote><div class=\"blockquoteOpen\"><img src='quotation_marks.png'></div>"
                        + "<div class=\"blockquoteOpenBlue\"><img src='quotation_marks_b.png'></div>"
                        + "<p class=\"blockquote\">" + item.mOrigin + "</p>"
                        + "<div class=\"blockquoteClose\"><img src='quotation_marks_close.png'></div>"
                        + "<div class=\"blockquoteCloseBlue\"><img src='quotation_marks_close_b.png'></div>"
                        + "<div class=\"icon\"><img src='gray.png'></div></blockquote>";
                break;
        }
        return html;
    }

    /**
     * "<p>a</p><p>b</p>" becomes "<p class='content'><br>a<br>b</p>"; only the exact wrapper
     * strings shown are removed.
     */
    private String buildOcrHtml(@NonNull DataItemNew din) {
        return "<p class='content'>" + din.mOcrText
                .replace("<div class=\"ocr_bg\">", "")
                .replace("<div class=\"ocr_tag\"><img src=\"file:///android_asset/ocr_tag.png\" width=\"90\" height=\"57\"/></div></div>", "")
                .replace("<p>", "<br>")
                .replace("</p>", "")
                + "</p>";
    }

    private String buildTipHtml(int type) {
        String tipHtml = null;
        switch (type) {
            case 1:
                tipHtml = "<span class='tip'>段落笔记</span>";
                break;
            case 0:
                tipHtml = "<span class='tip'>段落高亮</span>";
                break;
            case 2:
                tipHtml = "<span class='tip'>全文笔记</span>";
                break;
        }
        return tipHtml;
    }

    /**
     * Calls changeContent with a single argument on the loaded template; an empty or null source
     * becomes an empty title.
     */
    public void loadContent(String content, String source) {
        if (TextUtils.isEmpty(source)) {
            source = "";
        }

        if (TextUtils.isEmpty(content)) {
        }

        String html = "<h1 class=\"title\">" + source + "</h1>" + content;

        String oneText = html + "<p class=\"appname\"> 《" + source + "》</p>\n<br />\n";

        String finalText = escapeJsString(oneText);

        webView.loadUrl("javascript:changeContent(\"" + finalText + "\")");
        webView.setBackgroundColor(Color.WHITE);

        // Before Lollipop the first call runs while loading is still true, so ReloadRunnable
        // clears loading and reloads. The next full progress calls this again, and this time no
        // further reload is scheduled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && loading) {
            webView.postDelayed(new ReloadRunnable(this), 500);
        }
    }

    /**
     * Parsing drops the leading zero, so "05" returns "5"; on a parse failure it returns "0".
     */
    String formatDay(Date date) {
        if (dayFormat == null) {
            dayFormat = new SimpleDateFormat("dd", Locale.US);
        }
        int day = 0;
        try {
            day = Integer.parseInt(dayFormat.format(date));
        } catch (Throwable ignored) {
        }
        return String.valueOf(day);
    }

    /**
     * "03" parses to 3 and returns CHINESE_MONTHS[2].
     */
    String formatMonth(Date date) {
        if (monthFormat == null) {
            monthFormat = new SimpleDateFormat("MM", Locale.US);
        }
        int month = 0;
        try {
            month = Integer.parseInt(monthFormat.format(date));
        } catch (Throwable ignored) {
        }
        return CHINESE_MONTHS[month - 1];
    }

    /**
     * Returns null when the estimated size does not fit or when an OutOfMemoryError occurs.
     */
    public Bitmap getScreen() {
        boolean isTooLarge = webView.getHeight() > 5000;
        Bitmap bm;
        // A one-row probe gives the bytes per row. Views over 5000 px use ARGB_4444 (2 bytes per
        // pixel) instead of 4, so a width of 1080 at a height of 4000 in ARGB_8888 needs 4320 ×
        // 4000 = 17,280,000 bytes, checked against Runtime.maxMemory().
        if (isTooLarge) {
            bm = Bitmap.createBitmap(webView.getWidth(), 1, Bitmap.Config.ARGB_4444);
        } else {
            bm = Bitmap.createBitmap(webView.getWidth(), 1, Bitmap.Config.ARGB_8888);
        }
        if (bm.getRowBytes() * webView.getHeight() >= getAvailMemory()) {
            bm.recycle();
            bm = null;
        } else {
            try {
                if (isTooLarge) {
                    bm = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_4444);
                } else {
                    bm = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(bm);
                webView.draw(canvas);
            } catch (OutOfMemoryError oome) {
                bm.recycle();
                bm = null;
            }
        }
        return bm;
    }

    /**
     * After detachment webView is null, and every method or helper client that touches it would
     * throw.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        webView.setVisibility(View.GONE);
        removeView(webView);
        webView.destroy();
        webView = null;
    }

    private long getAvailMemory() {
        return Runtime.getRuntime().maxMemory();
    }

}
