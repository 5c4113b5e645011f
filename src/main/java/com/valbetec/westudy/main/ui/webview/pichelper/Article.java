/*
 * Serializable holder for an article's URL, body HTML and title; LongPicture reads it from the
 * "article_data" intent extra and renders the body and title into its page.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

import java.io.Serializable;

public class Article implements Serializable {

    /**
     * 文章超级链接
     */
    private String mUrl;
    
    /**
     * 文章具体内容
     */
    private String mArticleData;
    
    /**
     * 文章标题
     */
    private String mArticleTitle;
    
    /**
     * Stores the three values as given, with no null checks.
     */
    public Article(String url, String articalData, String articleTitle) {
        this.mUrl = url;
        this.mArticleData = articalData;
        this.mArticleTitle = articleTitle;
    }

    public String getArticleData() {
        return mArticleData;
    }

    public String getArticleTitle() {
        return mArticleTitle;
    }

    public String getUrl() {
        return mUrl;
    }
}
