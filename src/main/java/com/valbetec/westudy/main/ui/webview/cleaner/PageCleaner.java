/*
 * Removes unwanted page elements by loading javascript: URLs, each deleting the first element that
 * has a given class. removeElements, removeDefaultElements and one removeTitle target the X5
 * WebView; removeBanners and the other removeTitle target the platform WebView. A single instance
 * is shared through PageCleanerHolder.
 */
package com.valbetec.westudy.main.ui.webview.cleaner;

import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

/**
 * 媒体网页清理，单例
 */
public class PageCleaner
{
    /**
     * 包内构造，通过getInstance获取
     */
    PageCleaner()
    {
    }

    /**
     * 获取单例
     * @return 单例
     */
    public static PageCleaner getInstance()
    {
        // The holder class creates the instance when it is first loaded.
        return PageCleanerHolder.instance;
    }

    /**
     * 根据class删除特定元素，腾讯X5专用
     *
     * @param view X5 WebView
     * @param ruleUrl 以|分隔的class列表
     * @param isInternal boolean 如果为true，使用内置class值，否则解析ruleUrl
     */
    public void removeElements(WebView view, String ruleUrl, boolean isInternal)
    {
        // 启用内置特定class值
        if (isInternal)
        {
            removeDefaultElements(view);
        }
        else
        {
            // A null or empty rule list removes nothing.
            if (!TextUtils.isEmpty(ruleUrl))
            {
                // split takes a regex, so | is escaped. For example, "a|b c" yields a and "b c",
                // and the second matches only elements carrying both classes b and c.
                String[] classList = ruleUrl.split("\\|");
                // Each class gets its own script. If no element matches, [0] is undefined and that
                // one script throws inside the page, without stopping the others.
                for (String cls : classList)
                    view.loadUrl("javascript: (function() {" +
                            "    document.getElementsByClassName('" +
                            cls +
                            "')[0].remove();" +
                            "})()");
            }
        }
    }

    /**
     * 根据内置class删除特定元素，系统自带专用
     *
     * @param view sys WebView
     * @param isInternal boolean 如果为false，不做处理
     */
    public void removeBanners(android.webkit.WebView view, boolean isInternal)
    {
        // 启用内置特定class值
        if (isInternal)
        {
            // Space-separated names such as "detail-banner detail-banner-mid" match only elements
            // that have both classes.
            String defaultCls = "detail-banner detail-banner-mid" +
                    "|" + "comment_box" +
                    "|" + "relative-box" +
                    "|" + "detail-banner detail-banner-bottom" +
                    "|" + "follow ";

            String[] classList = defaultCls.split("\\|");
            for (String cls : classList)
                view.loadUrl("javascript: (function() {" +
                        "    document.getElementsByClassName('" +
                        cls +
                        "')[0].remove();" +
                        "})()");
        }
    }

    /**
     * 移除标题，X5专用
     */
    public void removeTitle(WebView view)
    {
        // Removes only the first element with class title; later ones remain.
        view.loadUrl("javascript: (function() {" +
                "    document.getElementsByClassName('title')[0].remove();" +
                "})()");
    }

    /**
     * 移除标题，系统自带专用
     */
    public void removeTitle(android.webkit.WebView view)
    {
        view.loadUrl("javascript: (function() {" +
                "    document.getElementsByClassName('title')[0].remove();" +
                "})()");
    }

    /**
     * 移除默认元素，X5专用
     */
    public void removeDefaultElements(WebView view)
    {
        String defaultCls = "detail-banner detail-banner-mid" +
                "|" + "comment_box" +
                "|" + "relative-box" +
                "|" + "detail-banner detail-banner-bottom" +
                "|" + "follow";

        // Five built-in entries, each becoming one removal script.
        String[] classList = defaultCls.split("\\|");
        for (String cls : classList)
            view.loadUrl("javascript: (function() {" +
                    "    document.getElementsByClassName('" +
                    cls +
                    "')[0].remove();" +
                    "})()");
    }
}
