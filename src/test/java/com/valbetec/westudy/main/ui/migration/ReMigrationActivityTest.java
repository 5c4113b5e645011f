/*
 * Runs the re-login screen end to end against a backend and a simulated WeChat install. Tapping
 * the WeChat image must start an activity in the com.tencent.mm package; once WeChatHost.signIn
 * completes the login, the migration loading view turns visible, and advancing the main looper 32
 * s lets the screen move on to MainActivity. tearDown stops the backend after the test.
 */
package com.valbetec.westudy.main.ui.migration;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;
import com.valbetec.westudy.wxapi.WeChatHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The re-login screen signs in with WeChat, shows the migration progress, then opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ReMigrationActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void weChatReloginLeadsHome() throws Exception {
        WeChatHost.startBackend();
        WeChatHost.installWeChat();

        Activity screen = Robolectric.buildActivity(ReMigrationActivity.class).setup().get();
        View loading = screen.findViewById(R.id.migration_loading);
        // The loading view stays hidden until a login arrives.
        assertEquals(View.GONE, loading.getVisibility());
        // Intents started during setup are cleared so the next pop is the one the tap started.
        shadowOf(Host.app()).clearNextStartedActivities();
        screen.findViewById(R.id.img_wx).performClick();
        Intent toWeChat = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());

        WeChatHost.signIn("code-20");
        // Up to 15 s for the login to reach the screen.
        assertTrue(Host.await(() -> loading.getVisibility() == View.VISIBLE, 15000));
        // Advancing the main looper's clock 32 s runs posts delayed up to that time, so the
        // screen's timed move to the home page fires without real waiting.
        ShadowLooper.idleMainLooper(32, TimeUnit.SECONDS);
        Intent home = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        System.out.println("re-login: account " + LoginPrefs.getInstance().getAccountId() + ", then " + home.getComponent().getShortClassName());
    }
}
