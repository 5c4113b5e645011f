/*
 * Opens a stored article the way a home list row does: openFromList builds MainActivity, asks a
 * MainAdapter to open the item, and builds WebViewActivity from the intent that call started. With
 * the article's html written to the path OcrHtmlWriter gives, the WebView loads that file. Without
 * the file, a signed-in cloud article loads a remote page whose body, fetched over TLS, must name
 * the article, and the cache file must appear afterwards. CloudFixture.stop sits in finally so the
 * cloud setup is shut even when an assertion fails.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.valbetec.libdata.studyengine.cloud.CloudFixture;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;
import com.valbetec.westudy.main.ui.WebViewActivity;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A home list row opens a stored article in WebViewActivity (WebDetailPage). */
@RunWith(RobolectricTestRunner.class)
public class ReadArticleTest {

    @Test
    public void storedArticleOpensWithTitleAndCachedText() throws Exception {
        DataItemNew item = article();
        // The path is the one the reader looks up, so writing here is what makes the item count as
        // cached.
        File html = new File(OcrHtmlWriter.getInstance().getFilePath(item));
        // FileWriter does not create missing directories, so the parent folder is made first.
        html.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(html)) {
            out.write("<html><body>Article body text</body></html>");
        }
        Activity web = openFromList(item);
        assertTrue(web.getIntent().hasExtra("intent_html"));
        assertEquals("Reading title", ((TextView) web.findViewById(R.id.webview_title)).getText().toString());
        assertEquals("file://" + html.getPath(), shadowOf(Host.find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void missingCachedFileLoadsTheStandInsPageAndPullsItsHtml() throws Exception {
        CloudFixture.signInWithArticles("Cloud article");
        try {
            DataItemNew item = CloudFixture.localItems().get(0);
            File html = new File(OcrHtmlWriter.getInstance().getFilePath(item));
            // With no cached copy, the reader cannot take the file path.
            assertFalse(html.exists());
            Activity web = openFromList(item);
            assertEquals("Cloud article", ((TextView) web.findViewById(R.id.webview_title)).getText().toString());
            String url = shadowOf(Host.find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            HttpsURLConnection page = (HttpsURLConnection) new URL(url).openConnection();
            // The socket factory from the server's TLS context lets the connection accept the
            // server's certificate.
            page.setSSLSocketFactory(BackendServer.getTls().getSocketFactory());
            // The \A delimiter makes Scanner return the whole stream as a single token.
            assertTrue(new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("Cloud article"));
            // CloudSyncTask pulls the article's html (8107) into the cache the next open reads
            assertTrue(Host.await(html::exists, 5000));
        } finally {
            CloudFixture.stop();
        }
    }

    private static DataItemNew article() {
        DataItemNew item = new DataItemNew();
        item.mUrl = "http://127.0.0.1:1/a";
        item.mTitle = "Reading title";
        item.mSource = "site";
        item.mContentId = "c1";
        return item;
    }

    private static Activity openFromList(DataItemNew item) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the activity and a layout manager are passed; the other two arguments are null.
        MainAdapter adapter = new MainAdapter(main, new MyLinearLayoutManager(main), null, null);
        adapter.openWebView(item, null, null);
        // Host.next hands over the intent openWebView started, which carries the intent_html extra
        // checked in the first test.
        return Robolectric.buildActivity(WebViewActivity.class, Host.next(WebViewActivity.class)).setup().get();
    }
}
