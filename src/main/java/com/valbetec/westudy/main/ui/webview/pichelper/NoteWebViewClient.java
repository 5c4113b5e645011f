/*
 * Installed by loadNotes; on page finish it calls changeContent with the stored content and title,
 * the user's nickname plus a note suffix, the avatar URL, the month label and the day.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.util.Date;

class NoteWebViewClient extends WebViewClient {
    final LongPicture picture;

    NoteWebViewClient(LongPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        Date date = new Date();
        String input = "javascript:changeContent(\"" + picture.content + "\", \"" + picture.title + "\", \"" + LoginPrefs.getInstance().getNickName() + "的笔记\", \""
                + LoginPrefs.getInstance().getAvatarUrl() + "\", \"" + picture.formatMonth(date) + "\", \"" + picture.formatDay(date) + "\")";

        // This runs on every page finish while the client is installed, so a switchPage load is
        // filled too.
        picture.webView.loadUrl(input);
    }
}
