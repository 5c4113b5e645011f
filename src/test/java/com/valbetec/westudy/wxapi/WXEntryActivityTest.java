/*
 * Tests WeChat sign-in through WXEntryActivity against the local backend. `setUp` starts the
 * backend with no account signed in and records every LOGIN_OK and LOGIN_ERROR broadcast into
 * `actions`, and `tearDown` stops the server. One test signs in with a code and checks the
 * broadcast, the stored user's nickname and login key, and the nickname shown on the settings
 * page. The other test feeds an empty code and checks that no account is set and no LOGIN_OK
 * arrives.
 */
package com.valbetec.westudy.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.SettingActivity;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WeChat's auth answer reaches WXEntryActivity through the SDK's channel and signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty in each test.
     */
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        WeChatHost.startBackend();
        MainRouter.registerActions(Host.app(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new String[] {"com.valbetec.westudy.LOGIN_OK", "com.valbetec.westudy.LOGIN_ERROR"});
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void authCodeLogsIn() {
        long account = WeChatHost.signIn("code-17");
        // `signIn` has already waited for an account id. This line additionally waits for the
        // success broadcast.
        assertTrue(Host.await(() -> actions.contains("com.valbetec.westudy.LOGIN_OK"), 15000));
        DataUserInfoNew user = WeChatHost.storedUser(1);
        System.out.println("logged in: account " + account + " nick " + user.getNickName() + " key " + user.getLoginKey());
        // the nickname the WeChat web API gives for the code's open id; the login key the account server issued
        assertTrue(user.getNickName().startsWith("wx_"));
        // The login key stored with the user must be the same token that LoginPrefs holds.
        assertEquals(LoginPrefs.getInstance().getToken(), user.getLoginKey());
        // the settings page shows the account
        TextView nick = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.nick_name);
        assertTrue(Host.await(() -> user.getNickName().equals(nick.getText().toString()), 5000));
    }

    @Test
    public void emptyCodeIsRefused() {
        Robolectric.buildActivity(WXEntryActivity.class, WeChatHost.authAnswer("")).setup();
        // No broadcast or state change is awaited here, so the test gives the activity a fixed
        // 1500 ms. It then checks that the account id is still the 0 that `startBackend` set.
        Host.settle(1500);
        assertEquals(0, LoginPrefs.getInstance().getAccountId());
        assertFalse(actions.contains("com.valbetec.westudy.LOGIN_OK"));
    }
}
