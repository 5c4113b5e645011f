/*
 * Places an HTTP relay between the app and BackendServer and points the shark.server property at
 * it, so each call the debug panel makes is forwarded and counted. The test clicks five panel
 * buttons in order. After each click it waits until the count has grown by the number of replies
 * that button should bring. stop runs after each test and shuts down both the relay and the
 * backend.
 */
package com.valbetec.westudy.main.ui.test;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertTrue;

/** The debug panel's server calls go to the stand-in and get their replies back. */
@RunWith(RobolectricTestRunner.class)
public class TestServerPanelTest {

    /**
     * The relay is created in the test and stopped in stop(). It stays null if the test failed
     * before creating it.
     */
    private HttpServer relay;

    @After
    public void stop() {
        if (relay != null) {
            relay.stop(0);
        }
        BackendServer.stop();
    }

    @Test
    public void panelCallsReturn() throws Exception {
        String backend = BackendServer.start(0).getSharkUrl();
        // a relay in front of the stand-in counts the replies that go back to the app
        AtomicInteger replies = new AtomicInteger();
        relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        relay.createContext("/shark", exchange -> {
            // Each request is replayed as a POST with the same body to the backend URL. The
            // backend's status code and body go back unchanged.
            HttpURLConnection conn = (HttpURLConnection) new URL(backend).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(readAll(exchange.getRequestBody()));
            }
            byte[] reply = readAll(conn.getInputStream());
            // For HttpServer, a length of -1 means no body, so an empty reply is sent without one;
            // otherwise the exact length is declared.
            exchange.sendResponseHeaders(conn.getResponseCode(), reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
            // The counter goes up only after the exchange is closed, so it counts replies fully
            // sent back.
            replies.incrementAndGet();
        });
        relay.start();
        System.setProperty("shark.server", "http://127.0.0.1:" + relay.getAddress().getPort() + "/shark");
        // The service host is bound and an account id and token are stored before the panel is
        // created.
        Host.bindServiceHost();
        LoginPrefs.getInstance().setAccountId(77L);
        LoginPrefs.getInstance().setToken("tok");
        Activity panel = Robolectric.buildActivity(TestServerActivity.class).setup().get();
        // the two sync tasks queued on the panel's worker (they connect the service), then the direct
        // calls made on the click: user info + server time, collect sync, folder sync
        int[] buttons = {R.id.button14, R.id.button15, R.id.button17, R.id.button6, R.id.button13};
        // The array runs parallel to buttons and gives the replies each click should add; button17
        // makes two calls.
        int[] calls = {1, 1, 2, 1, 1};
        for (int i = 0; i < buttons.length; i++) {
            // The target is taken before the click and compared with >=, so an early or extra
            // reply does not fail the step. For example, with 3 replies so far, the wait for
            // button17 is for 5.
            int expected = replies.get() + calls[i];
            panel.findViewById(buttons[i]).performClick();
            assertTrue("button " + i, Host.await(() -> replies.get() >= expected, 5000));
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end of the stream, which ends the loop. The stream is closed
        // here, so callers must be done with it.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
