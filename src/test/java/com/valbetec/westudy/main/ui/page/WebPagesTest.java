/*
 * Covers three web pages whose URLs come from system properties or from BackendServer: the
 * feedback page opened from settings, the disclaimer page opened from About, and an operational
 * page opened by the service process from a server command. Each test builds the activity from the
 * intent Host.next returns and reads the WebView's last loaded URL. Tests that start BackendServer
 * stop it in finally, so a failed assertion does not leave it running.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solviren.common.utils.system.DeviceInfo;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.AboutSoftActivity;
import com.valbetec.westudy.main.ui.FeedbackActivity;
import com.valbetec.westudy.main.ui.SettingActivity;
import com.valbetec.westudy.network.shark.webview.OperationalActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback and operational web pages load their pages from settings that point at this machine. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void feedbackLoadsItsPageFromTheSetting() throws Exception {
        System.setProperty("feedback.server", "http://127.0.0.1:1/fb");
        // Port 0 lets the system choose a free port.
        BackendServer.start(0);
        try {
            // the :service process starts and registers with the shark server, which stores the device's GUID
            Host.startProcess(":service");
            // the UI process is a process of its own: the GUID :service cached in DeviceInfo is not in it
            Field cached = DeviceInfo.class.getDeclaredField("guid");
            // guid is a static field. Clearing it to an empty string makes the UI process start
            // without the value :service cached, and the &guid=& check below then shows whether
            // the page got a GUID anyway.
            cached.setAccessible(true);
            cached.set(null, "");
            Host.startProcess("");
            Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            Host.clickRow(settings.findViewById(R.id.gen_setting_page_ll), settings.getString(R.string.feedback));
            Intent open = Host.next(FeedbackActivity.class);
            assertNotNull("the feedback page opens with the stored GUID", open);
            Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
            String url = shadowOf(Host.find(feedback.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            // Only the start of the URL up to BuildBrand= is pinned. An empty guid parameter would
            // appear as &guid=&.
            assertTrue(url, url.startsWith("http://127.0.0.1:1/fb/i?productId=63&language=kxt&BuildBrand="));
            assertFalse(url, url.contains("&guid=&"));
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void disclaimerLoadsItsPageFromTheSetting() {
        System.setProperty("disclaimer.server", "http://127.0.0.1:1/dc");
        Activity about = Robolectric.buildActivity(AboutSoftActivity.class).setup().get();
        Host.clickRow(about.findViewById(R.id.about_list), about.getString(R.string.about_disclaimer_page));
        Activity disclaimer = Robolectric.buildActivity(OperationalActivity.class, Host.next(OperationalActivity.class)).setup().get();
        // The loaded URL is the property's base with /v/page appended.
        assertEquals("http://127.0.0.1:1/dc/v/page", shadowOf(Host.find(disclaimer.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

    }

    @Test
    public void conchCommandOpensOperationalPage() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            // The command, with a title and a URL, is registered before :service starts. The wait
            // below is for any activity started after that.
            server.addPageConch("Event", "http://127.0.0.1:1/op");
            Host.startProcess(":service");
            assertTrue(Host.await(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 8000));
            Activity page = Robolectric.buildActivity(OperationalActivity.class, Host.next(OperationalActivity.class)).setup().get();
            assertEquals("http://127.0.0.1:1/op", shadowOf(Host.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
            // The title given with the command must appear in the page's text.
            assertTrue(Host.text(page.getWindow().getDecorView()).contains("Event"));
        } finally {
            BackendServer.stop();
        }
    }
}
