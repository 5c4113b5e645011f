/*
 * Mutable holder for a share's source label, title and URL. The no-argument constructor starts all
 * three as empty strings, while the three-argument constructor stores its values as given, nulls
 * included.
 */
package com.valbetec.westudy.main.entrance.share;

public class ShareResult {
    private String source;
    private String title;
    private String url;

    public ShareResult() {
        this.source = "";
        this.title = "";
        this.url = "";
    }

    public ShareResult(String source, String title, String url) {
        this.source = source;
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // A null field shows as the text null in this string.
        return "source = " + this.source + "\ntitle = " + this.title + "\nurl = " + this.url;
    }
}
