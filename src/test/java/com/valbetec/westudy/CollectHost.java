package com.valbetec.westudy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.sun.net.httpserver.HttpServer;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** For the collect entrances: a loopback site whose page /name is titled "Page name", the backend stand-in, a signed-in `:service`. */
public final class CollectHost {

    private static HttpServer site;
    /** EXCHANGE_DONE_NEW broadcasts the UI process heard, oldest first */
    public static final List<Intent> done = Collections.synchronizedList(new ArrayList<>());

    private CollectHost() {
    }

    /** Starts everything; returns the site's base URL. `:service` runs its startup first, then the UI process binds to it. */
    public static String start() throws Exception {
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
        BackendServer.start(0);
        // `:service` starts its components (the clipboard watcher among them) through its own host
        Host.bindServiceHost();
        Host.startProcess(":service");
        LoginPrefs.getInstance().setAccountId(0);
        new LoginService().login(1, "open-c", "union-c", "access-c", "refresh-c", "westudy", (code, id, key, time) -> { });
        assertTrue(Host.await(() -> LoginPrefs.getInstance().getAccountId() != 0, 10000));
        return "http://127.0.0.1:" + site.getAddress().getPort() + "/";
    }

    /** Back in the UI process, bound to the `:service` host, listening for collected articles. */
    public static void toUiProcess() {
        Host.startProcess("");
        Host.bindServiceHost();
        assertTrue(Host.await(() -> SharkServiceClient.getInstance().getService() != null, 8000));
        done.clear();
        try {
            // statics outlive a test under Robolectric: drop the manager bound to an earlier test's looper
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainRouter.registerActions(Host.app(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                done.add(intent);
            }
        }, new String[] {"com.valbetec.westudy.EXCHANGE_DONE_NEW"});
    }

    /** Waits until the article at url is announced as collected; returns it as stored. */
    public static DataItemNew awaitCollected(String url) {
        DataItemNew[] announced = new DataItemNew[1];
        assertTrue(Host.await(() -> {
            for (Intent intent : new ArrayList<>(done)) {
                DataItemNew item = (DataItemNew) intent.getSerializableExtra(ParseService.KEY_DATA_ITEM);
                if (item != null && url.equals(item.mUrl)) {
                    announced[0] = item;
                }
            }
            return announced[0] != null;
        }, 15000));
        return StorageManager.getInstance().getDataItem(
                new QueryParams(null, "s12=? and s1=?", new String[] {announced[0].mContentId, url}, null, null, null));
    }

    public static void stop() {
        BackendServer.stop();
        if (site != null) {
            site.stop(0);
        }
    }
}
