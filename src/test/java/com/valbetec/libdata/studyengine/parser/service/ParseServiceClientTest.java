/*
 * Runs the parse path across processes. setUp serves one fixed HTML page on loopback, starts
 * BackendServer, signs in inside the `:service` process, then switches back to the UI process and
 * binds to the service host; tearDown signs out and stops both servers. Each test sends a
 * ParseParamNew through ParseServiceClient on a new thread and polls for the callback bundle. The
 * cases are a page parsed, stored under the account and relayed through MainRouter; a news item
 * whose given title is kept with '|' turned into '-'; and an empty url or missing network giving a
 * null result, with the offline url left in ObserveStore but not yet among its pending beans.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.sun.net.httpserver.HttpServer;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.ParseResultNew;
import com.valbetec.libdata.studyengine.parser.observe.ObserveBean;
import com.valbetec.libdata.studyengine.parser.observe.ObserveStore;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.ParseResultCallbackStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A URL sent from the UI process through ParseServiceClient to the `:service` host comes back parsed and stored. */
@RunWith(RobolectricTestRunner.class)
public class ParseServiceClientTest {

    /**
     * The page's title tag is the value the first test expects as the parsed title.
     */
    private static final String PAGE = "<html><head><title>Loopback Article</title></head>"
            + "<body><p>Plain words about the loopback page.</p></body></html>";

    private HttpServer site;
    private String pageUrl;

    @Before
    public void setUp() throws Exception {
        // Loopback on port 0: the OS picks a free port, read back below to build pageUrl.
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/article", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream with try-with-resources completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        site.start();
        pageUrl = "http://127.0.0.1:" + site.getAddress().getPort() + "/article";
        BackendServer.start(0);
        // the `:service` process starts (shark, article push) and signs in, as StudyBinder's login does
        Host.startProcess(":service");
        final AtomicReference<Integer> login = new AtomicReference<>();
        // Login type 1 with id and token strings; the callback keeps only the result code.
        new LoginService().login(1, "open-1", "union-1", "access-1", "refresh-1", "westudy",
                (result, accountId, loginKey, time) -> login.set(result));
        assertTrue(Host.await(() -> login.get() != null, 10000));
        // A non-zero account id shows sign-in reached LoginPrefs, which the stored-item check
        // compares against.
        assertTrue(LoginPrefs.getInstance().getAccountId() != 0);
        // back in the UI process, which reaches ParseService through the `:service` host
        Host.startProcess("");
        Host.bindServiceHost();
    }

    @After
    public void tearDown() {
        // signed out again: LoginPrefs outlives the test under Robolectric
        LoginPrefs.getInstance().setAccountId(0L);
        LoginPrefs.getInstance().setToken("");
        // Stops both servers so the next setUp can start fresh ones on new ports.
        BackendServer.stop();
        site.stop(0);
    }

    /**
     * Sends the URL as the clipboard's ParseTask does (scene 0), or with a title as ParseNewsTask collects a news
     * item (scene 2), on a worker thread; returns the callback's bundle holder.
     */
    private static AtomicReference<Bundle[]> parse(String url, String title) {
        final AtomicReference<Bundle[]> result = new AtomicReference<>();
        final ParseParamNew param = new ParseParamNew();
        param.mUrl = url;
        // Scene 0 when no title is given, scene 2 with one; the news-title test depends on scene
        // 2.
        param.mParseScene = title == null ? 0 : 2;
        param.mTitle = title;
        param.mSource = "News";
        param.mParseTime = System.currentTimeMillis();
        // The call runs on a new thread, leaving the test thread free to poll the holder with
        // Host.await.
        new Thread(() -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ParseService.KEY_PARSE_IN, param);
            ParseServiceClient.getInstance().parse(ParseService.KEY_PARSE_IN, ParseService.KEY_PARSE_OUT, bundle,
                    new ParseResultCallbackStub() {
                        @Override
                        public void onParseResult(Bundle data) {
                            // Wrapped in an array so even a null bundle marks the callback as
                            // done.
                            result.set(new Bundle[]{data});
                        }
                    });
        }).start();
        return result;
    }

    @Test
    public void urlComesBackParsedStoredAndAnnounced() {
        final AtomicReference<Intent> relayed = new AtomicReference<>();
        // Registered before parsing so the EXCHANGE_DONE_NEW relay of the stored item is not
        // missed.
        MainRouter.registerActions(ServiceLauncher.getContext(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.set(intent);
            }
        }, new String[]{"com.valbetec.westudy.EXCHANGE_DONE_NEW"});

        AtomicReference<Bundle[]> result = parse(pageUrl, null);
        assertTrue(Host.await(() -> result.get() != null, 15000));
        // The result comes back in the callback bundle under KEY_PARSE_OUT, with mUrl equal to the
        // url as sent.
        ParseResultNew parsed = (ParseResultNew) result.get()[0].getSerializable(ParseService.KEY_PARSE_OUT);
        assertNotNull(parsed);
        assertEquals("Loopback Article", parsed.mTitle);
        assertEquals(pageUrl, parsed.mUrl);

        assertTrue(Host.await(() -> relayed.get() != null, 10000));
        // The relayed intent carries the stored DataItemNew; its content id ties it to the parse
        // result.
        DataItemNew announced = (DataItemNew) relayed.get().getSerializableExtra(ParseService.KEY_DATA_ITEM);
        assertEquals(parsed.mContentId, announced.mContentId);
        // Looks the row up by content id in s12; it must carry the page title and the signed-in
        // account id.
        DataItemNew stored = StorageManager.getInstance().getDataItem(
                new QueryParams(null, "s12=?", new String[]{parsed.mContentId}, null, null, null));
        assertEquals("Loopback Article", stored.mTitle);
        assertEquals(LoginPrefs.getInstance().getAccountId(), stored.mAccountId);
    }

    @Test
    public void newsItemKeepsItsOwnTitle() {
        AtomicReference<Bundle[]> result = parse(pageUrl, "Headline | Today");
        assertTrue(Host.await(() -> result.get() != null, 15000));
        ParseResultNew parsed = (ParseResultNew) result.get()[0].getSerializable(ParseService.KEY_PARSE_OUT);
        // The given news title wins over the page's own title, with its '|' replaced by '-'.
        assertEquals("Headline - Today", parsed.mTitle);
        assertEquals(pageUrl, parsed.mUrl);
    }

    @Test
    public void emptyUrlAndNoNetworkGiveANullResult() {
        // An empty url must still call back, with nothing under KEY_PARSE_OUT.
        AtomicReference<Bundle[]> empty = parse("", null);
        assertTrue(Host.await(() -> empty.get() != null, 10000));
        assertNull(empty.get()[0].getSerializable(ParseService.KEY_PARSE_OUT));

        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the device look offline for the second parse.
        shadowOf(cm).setActiveNetworkInfo(null);
        AtomicReference<Bundle[]> offline = parse(pageUrl, null);
        assertTrue(Host.await(() -> offline.get() != null, 10000));
        assertNull(offline.get()[0].getSerializable(ParseService.KEY_PARSE_OUT));
        // No row holds the url in column s1 after the offline parse.
        assertNull(StorageManager.getInstance().getDataItem(
                new QueryParams(null, "s1=?", new String[]{pageUrl}, null, null, null)));
        // the pending record (no picture: "0|0|time|null|") keeps its time, so it waits its 3 minutes
        assertTrue(ObserveStore.getInstance().hasEntry(pageUrl));
        // Every loaded bean is checked, so the url must be absent from the whole pending list.
        for (ObserveBean bean : ObserveStore.getInstance().loadPendingBeans()) {
            assertNotEquals(pageUrl, bean.url);
        }
    }
}
