/*
 * Static parsers that build a ShareResult from shared text by spotting marker phrases and then
 * pulling a title and a URL from the text or the bundle. parseSource handles a lone EXTRA_TEXT.
 * parseBundle handles multi-key bundles and may also read EXTRA_SUBJECT. Text matching no marker
 * falls back to an unknown-source result that holds only the extracted URL. Titles come either
 * from the text before the first URL or from the span between full-width brackets.
 */
package com.valbetec.westudy.main.entrance.share;

import android.os.Bundle;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.utils.UrlUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareTextParser {
    /**
     * Null or empty input becomes an empty string. Otherwise a leading five-character prefix is
     * cut, so a subject made of that prefix followed by a title keeps just the title.
     */
    public static String cleanPrefix(String string) {
        if (TextUtils.isEmpty(string)) {
            string = "";
        } else {
            if (string.startsWith("知乎问答：")) {
                string = string.substring(5, string.length());
            }
        }
        return string;
    }

    public static ShareResult parseSource(String text) {
        ShareResult shareResult;
        if (TextUtils.isEmpty(text)) {
            shareResult = null;
        } else {
            // Markers are checked in this order and the first hit wins, so text containing two
            // markers is parsed by the earlier branch.
            if (text.contains("我刚在网易新闻看到这个，快来围观:")) {
                shareResult = parseNetEase(text);
            } else if (text.contains("来自凤凰新闻")) {
                shareResult = parseFenghuang(text);
            } else if (text.contains("（来自豆瓣阅读）")) {
                shareResult = parseDouban(text);
            } else {
                shareResult = parseUnknownSource(text);
            }
        }
        return shareResult;
    }

    /**
     * The title is always empty, and the URL is whatever extraction returns, possibly empty, in
     * which case launchShareAndParse skips the share.
     */
    private static ShareResult parseUnknownSource(String text) {
        String url = extractUrl(text);
        return new ShareResult("未知来源", "", url);
    }

    private static ShareResult parseNetEase(String text) {
        String title = extractBracketTitle(text);
        String url = extractUrl(text);
        // For the generic app link, the id is cut from between the closing bracket and a later
        // phrase, trimmed at any '?', and placed into a fixed article-URL pattern. For example,
        // "abc123?x" becomes an article URL ending in "abc123.html". Any other URL only loses its
        // fixed tracking query.
        if (TextUtils.equals(url, "http://www.163.com/newsapp")) {
            String dt = text.substring(text.indexOf("】") + 1, text.indexOf("更深度内容"));
            if (dt.contains("?")) {
                dt = dt.substring(0, dt.indexOf("?"));
            }
            url = "https://c.m.163.com/news/a/" + dt.trim() + ".html";
        } else {
            url = url.replace("?spss=newsapp&spsw=1", "").trim();
        }
        return new ShareResult("网易新闻", title, url);
    }

    private static ShareResult parseFenghuang(String text) {
        String title = extractTitle(text);
        String url = extractUrl(text);
        return new ShareResult("凤凰新闻", title, url);
    }

    private static ShareResult parseDouban(String text) {
        String title = extractTitle(text);
        String url = extractUrl(text);
        return new ShareResult("豆瓣阅读", title, url);
    }

    public static String extractTitle(String content) {
        String title = "";
        if (TextUtils.isEmpty(content)) {

        } else {
            try {
                String pattern = "https?://[0-9A-Za-z:/[-]_#[?][=][.][&][$][%]]*";
                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(content);
                // The character just before the URL is dropped as the separator. For "Title "
                // followed by a URL at index 6, substring(0, 5) gives "Title". A URL at index 0
                // makes substring throw, and the catch leaves the title empty.
                if (m.find()) {
                    title = content.substring(0, m.start() - 1);
                }
            } catch (Exception e) {
            }
        }
        return title;
    }

    public static ShareResult parseBundle(Bundle bundle) {
        String text = bundle.getString("android.intent.extra.TEXT");
        ShareResult shareResult;
        if (TextUtils.isEmpty(text)) {
            shareResult = null;
        } else {
            // Markers are tried in this order. The two domain checks are plain substring tests, so
            // any text mentioning those domains takes that branch.
            if (text.contains("(想看更多合你口味的内容，马上下载 今日头条)")) {
                shareResult = parseJinritoutiao(text);
            } else if (text.contains("jianshu.com")) {
                shareResult = parseJianshu(bundle);
            } else if (text.contains("myzaker.com")) {
                shareResult = parseZaker(bundle);
            } else if (text.contains("分享自 @知乎日报 App")) {
                shareResult = parseZhihuDaily(bundle);
            } else {
                shareResult = parseUnknownSource(bundle.getString("android.intent.extra.TEXT"));
            }
        }
        return shareResult;
    }

    private static ShareResult parseJinritoutiao(String text) {
        String title = extractBracketTitle(text);
        String url = extractUrl(text);
        return new ShareResult("今日头条", title, url);
    }

    private static ShareResult parseJianshu(Bundle bundle) {
        // Jianshu, Zaker and Zhihu Daily take the title straight from EXTRA_SUBJECT, which is
        // stored even when null.
        String title = bundle.getString("android.intent.extra.SUBJECT");
        String url = extractUrl(bundle.getString("android.intent.extra.TEXT"));
        return new ShareResult("简书", title, url);
    }

    private static ShareResult parseZaker(Bundle bundle) {
        String title = bundle.getString("android.intent.extra.SUBJECT");
        String url = extractUrl(bundle.getString("android.intent.extra.TEXT"));
        return new ShareResult("ZAKER新闻", title, url);
    }

    private static ShareResult parseZhihuDaily(Bundle bundle) {
        String title = bundle.getString("android.intent.extra.SUBJECT");
        String url = extractUrl(bundle.getString("android.intent.extra.TEXT"));
        return new ShareResult("知乎日报", title, url);
    }

    public static String extractBracketTitle(String content) {
        String title = "";
        if (TextUtils.isEmpty(content)) {

        } else {
            try {
                // The greedy match spans from the first opening bracket to the last closing one.
                // For example, "【a】x【b】" yields "a】x【b" once the +1 and -1 strip the outer
                // brackets.
                Pattern p = Pattern.compile("【.*】");
                Matcher m = p.matcher(content);
                if (m.find()) {
                    title = content.substring(m.start() + 1, m.end() - 1);
                }
            } catch (Exception e) {
            }
        }
        return title;
    }

    /**
     * Delegates to UrlUtils, the same extraction that ClipUrlUtils uses.
     */
    public static String extractUrl(String content) {
        return UrlUtils.extractUrl(content);
    }
}
