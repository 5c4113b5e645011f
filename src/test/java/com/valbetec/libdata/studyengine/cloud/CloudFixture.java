/*
 * Builds a signed-in account whose collected articles exist both on the local BackendServer and on
 * the device. signInWithArticles depends on its order: serve pages, clear three local tables,
 * start the backend, bind the service host, sign in by mobile code, send one collect request per
 * title, wait for the server to count them, then run the download sync and wait for as many local
 * rows. The static server and pages fields are shared with tests, which must call stop afterwards;
 * localItems and text help tests read the resulting state.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.AddContentCheckReq;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ValmeTro.AddContentCheckResp;
import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;
import com.valbetec.westudy.Host;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A signed-in user whose collection on the backend stand-in holds articles, pulled down as the app syncs after login. */
public final class CloudFixture {
    public static BackendServer server;
    private static HttpServer pages;

    private CloudFixture() {
    }

    /** Starts the stand-in and a page host, signs in with a mobile code, collects one page per title and syncs it down. */
    public static long signInWithArticles(String... titles) throws Exception {
        startPages();
        // a new user on a fresh install: no rows left by an earlier test in this JVM
        for (String table : new String[]{"d_i_n", "f_i_n", "c_i_n"}) {
            // The condition 1=1 matches every row, so each table starts empty and the later local
            // count equals the number of titles.
            StorageManager.getInstance().deleteMatching(new DeleteParam(table, "1=1", null));
        }
        server = BackendServer.start(0);
        Host.bindServiceHost();
        // Fetches the service once and lets the host run 300 ms so the connection is in place
        // before login is sent.
        SharkServiceClient.getInstance().getService();
        Host.settle(300);
        final String[] key = new String[1];
        // Login type 2 with a phone number and code; the callback only records the returned login
        // key.
        new LoginService().login(2, "13800000000", "", "1234", "", "test", (ret, id, loginKey, time) -> key[0] = loginKey);
        // Waits until that key is also the token stored in LoginPrefs, which the requests below
        // read; fails after 5 s.
        if (!Host.await(() -> key[0] != null && key[0].equals(LoginPrefs.getInstance().getToken()), 5000)) {
            throw new AssertionError("no login");
        }
        long accountId = LoginPrefs.getInstance().getAccountId();
        for (String title : titles) {
            AddContentCheckReq req = new AddContentCheckReq();
            req.accountId = accountId;
            req.loginKey = LoginPrefs.getInstance().getToken();
            // Spaces become underscores so each title fits one path segment; the page handler
            // turns them back.
            req.sourceUrl = "http://127.0.0.1:" + pages.getAddress().getPort() + "/" + title.replace(' ', '_');
            // Responses are not awaited here; the server-side collect count below is what confirms
            // them.
            ValmeTroService.getInstance().checkContent(req, new AddContentCheckResp(), null);
        }
        // Fails if the backend has not recorded one collect per title for this account within 5 s.
        if (!Host.await(() -> server.getCollects(accountId).size() == titles.length, 5000)) {
            throw new AssertionError("not collected");
        }
        // The device holds the articles only after this download sync has stored them.
        ServerDownloadManager.getInstance().startSync(true);
        if (!Host.await(() -> localItems().size() == titles.length, 5000)) {
            throw new AssertionError("not synced: " + localItems().size());
        }
        return accountId;
    }

    /** Serves a small article page for each path: /Some_title gives a page titled "Some title". */
    public static String startPages() throws Exception {
        // Port 0 lets the OS pick a free loopback port; the real one is read back from getAddress.
        pages = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pages.createContext("/", exchange -> {
            // Every path is served; substring(1) drops the leading slash, so the root path gives
            // an empty title.
            String title = exchange.getRequestURI().getPath().substring(1).replace('_', ' ');
            byte[] html = ("<html><head><title>" + title + "</title></head><body><p>" + title + " " + title
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            // Length is the UTF-8 byte count rather than the character count, so non-ASCII titles
            // are sent whole.
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        pages.start();
        return "http://127.0.0.1:" + pages.getAddress().getPort() + "/";
    }

    public static List<DataItemNew> localItems() {
        // Filters on column s11 equal to the current account id, pasted into the condition as a
        // quoted literal, so only the signed-in account's rows are listed.
        return StorageManager.getInstance().listDataByKey(new QueryParams(null, "s11='" + LoginPrefs.getInstance().getAccountId() + "'", null, null, null, null));
    }

    /** The texts the view shows as the host laid it out, "|"-separated. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // Texts appear in depth-first order, each followed by '|'; a tree with no TextView gives
        // an empty string.
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        }
        // The instanceof check inside the loop condition stops non-group views from being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    public static void stop() {
        BackendServer.stop();
        // pages is null if startPages never ran; the backend is stopped either way.
        if (pages != null) {
            pages.stop(0);
        }
    }
}
