package com.valbetec.westudy.main.entrance.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.main.entrance.ui.EntranceShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: another app's SEND (text with a URL) or VIEW (a URL) opens the share entrance and the article is collected. */
@RunWith(RobolectricTestRunner.class)
public class ShareHandleActivityTest {

    private HttpServer site;
    private String base;
    private final List<Intent> done = new ArrayList<>();

    /** Starts a loopback site and the backend stand-in, signs in, and binds the UI process to the `:service` host. */
    @Before
    public void setUp() throws Exception {
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body = ("<html><head><title>Page " + name + "</title></head><body><p>Words of " + name
                    + ".</p></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        site.start();
        base = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
        BackendServer.start(0);
        // the `:service` process starts (shark, article push listener) and signs in
        Host.startProcess(":service");
        LoginPrefs.getInstance().setLoginTime(0);
        new LoginService().login(1, "open-4", "union-4", "access-4", "refresh-4", "westudy", (code, id, key, time) -> { });
        assertTrue(Host.await(() -> LoginPrefs.getInstance().getLoginTime() != 0, 10000));
        Host.startProcess("");
        Host.bindServiceHost();
        assertTrue(Host.await(() -> SharkServiceClient.getInstance().getService() != null, 3000));
        MainRouter.registerActions(Host.app(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done.add(intent);
            }
        }, new String[] {"com.valbetec.westudy.EXCHANGE_DONE_NEW"});
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        site.stop(0);
    }

    private void collect(Intent shared, String name) {
        int before = done.size();
        Robolectric.buildActivity(ShareHandleActivity.class, shared).setup();
        Intent entrance = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(EntranceShareActivity.class.getName(), entrance.getComponent().getClassName());
        assertEquals(base + name, entrance.getStringExtra("share_url"));
        assertTrue(Host.await(() -> done.size() > before, 15000));
        DataItemNew announced = (DataItemNew) done.get(before).getSerializableExtra(ParseService.KEY_DATA_ITEM);
        DataItemNew stored = StorageManager.getInstance().getDataItem(
                new QueryParams(null, "s12=?", new String[] {announced.mContentId}, null, null, null));
        assertEquals("Page " + name, stored.mTitle);
        System.out.println("collected " + stored.mUrl + ": " + stored.mTitle);
    }

    @Test
    public void sentTextAndViewedUrlAreCollected() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Worth reading " + base + "one");
        collect(send, "one");
        collect(new Intent(Intent.ACTION_VIEW, Uri.parse(base + "two")), "two");
    }

    @Test
    public void textWithoutUrlIsIgnored() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "no link in here");
        Robolectric.buildActivity(ShareHandleActivity.class, send).setup();
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }
}
