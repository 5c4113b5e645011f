/*
 * Checks two bridge calls from an article page. openImage opens PhotoBrowserActivity at the
 * picture named, and getText opens LongPicEditActivity with the text; the editor hands that text
 * to its asset page once progress reaches 100, then saves a picture file. The LaidOutWebView
 * shadow, registered through @Config, gives each WebView the frame its layout assigns, so the
 * long-picture page has a real size. Intents are taken with Host.next and built by hand, since
 * Robolectric does not start them.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.LongPicEditActivity;
import com.valbetec.westudy.main.ui.PhotoBrowserActivity;
import com.valbetec.westudy.main.ui.WebViewActivity;
import com.valbetec.westudy.main.ui.webview.pichelper.Article;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article's pictures open in the photo browser and page; its text opens the long-picture editor, which shows it on long_pic.html and saves the picture. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PicturesTest.LaidOutWebView.class)
public class PicturesTest {

    /** The system WebView takes the frame its layout gives it (the host's stand-in provider leaves every WebView 0x0). */
    @Implements(WebView.class)
    public static class LaidOutWebView extends ShadowWebView {
        /**
         * Robolectric sets this to the WebView instance the shadow is attached to.
         */
        @RealObject
        WebView real;

        /**
         * Each call goes through WebView.PrivateAccess to the View-level setFrame, so the bounds
         * passed in by layout become the view's width and height.
         */
        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return real.new PrivateAccess().super_setFrame(left, top, right, bottom);
        }
    }

    @Test
    public void picturesPageAndTextOpensLongPicture() throws Exception {
        DataItemNew item = new DataItemNew();
        item.mUrl = "http://127.0.0.1:1/a";
        item.mTitle = "Pictured";
        item.mSource = "site";
        item.mContentId = "p1";
        // There are two picture URLs, and openImage below names the second.
        item.mPicUrls = new String[]{"http://127.0.0.1:1/1.jpg", "http://127.0.0.1:1/2.jpg"};
        Intent open = new Intent(Host.app(), WebViewActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("intent_item", item);
        open.putExtras(extras);
        Activity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView webView = Host.find(web.getWindow().getDecorView(), WebView.class);

        NotesTest.jsInvoke(webView, "openImage", "{\"src\":\"http://127.0.0.1:1/2.jpg\"}");
        Activity photos = Robolectric.buildActivity(PhotoBrowserActivity.class, Host.next(PhotoBrowserActivity.class)).setup().get();
        TextView order = photos.findViewById(R.id.photo_order_tv);
        // The src equals mPicUrls[1], so the browser opens at index 1 and shows it 1-based as 2/2.
        // Paging to item 0 then gives 1/2.
        assertEquals("2/2", order.getText().toString());
        ((ViewPager) photos.findViewById(R.id.pager)).setCurrentItem(0);
        assertEquals("1/2", order.getText().toString());

        // Inside the JSON string the \r\n escapes decode to a real carriage return and line feed,
        // which the Article must carry unchanged.
        NotesTest.jsInvoke(webView, "getText", "{\"text\":\"Line one\\r\\nLine two\"}");
        Intent longPic = Host.next(LongPicEditActivity.class);
        assertEquals("Line one\r\nLine two", ((Article) longPic.getSerializableExtra("article_data")).getArticleData());
        Activity edit = Robolectric.buildActivity(LongPicEditActivity.class, longPic).setup().get();
        // the editor's page is the app's asset long_pic.html; loaded (as the WebView reports), it is handed the text
        WebView picView = Host.find(edit.getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/long_pic.html", shadowOf(picView).getLastLoadedUrl());
        // The \A delimiter matches only at the start of input, so next() returns the whole asset,
        // which must define changeContent.
        assertTrue(new Scanner(edit.getAssets().open("long_pic.html"), "UTF-8").useDelimiter("\\A").next().contains("function changeContent("));
        // After progress reaches 100, the last loaded URL is expected to be the javascript: call
        // carrying the text.
        shadowOf(picView).getWebChromeClient().onProgressChanged(picView, 100);
        // the line break reaches the page escaped inside the javascript string, not raw
        String js = shadowOf(picView).getLastLoadedUrl();
        // The title comes first, wrapped in an h1 with escaped quotes. It is followed by the text,
        // whose line break appears as two-character escapes.
        assertTrue(js, js.startsWith("javascript:changeContent(\"<h1 class=\\\"title\\\">Pictured</h1>Line one\\r\\nLine two"));
        assertFalse(js, js.contains("\r") || js.contains("\n"));
        edit.findViewById(R.id.llp_btn_more).performClick();
        // The picture is looked for in the valmetro folder under the app directory on external
        // storage. list() is null until that folder exists, and exactly one file must appear
        // within 5000 ms.
        File dir = new File(Environment.getExternalStorageDirectory(), ServiceLauncher.getAppDirName() + "/valmetro");
        assertTrue(Host.await(() -> dir.list() != null && dir.list().length == 1, 5000));
    }
}
