/*
 * Covers the assistant page in both login states. Signed in through WeChatHost against the
 * backend, the page loads the assistant's number into wx_number, and the first step button copies
 * that number to the clipboard. With account id 0 the page starts LoginCheckActivity instead.
 * tearDown stops BackendServer after each test, so a started backend does not carry over to the
 * next test.
 */
package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.WeChatHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The assistant page asks the server (8110) for the assistant's number; not logged in, it opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class WXAssistantActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void loggedInUserGetsTheAssistantsNumber() throws Exception {
        // The backend is started before signing in and before the page asks for the number.
        WeChatHost.startBackend();
        WeChatHost.signIn("code-27");
        Activity page = Robolectric.buildActivity(WXAssistantActivity.class).setup().get();
        TextView number = page.findViewById(R.id.wx_number);
        // The number arrives from the server, so it is polled for up to 10 s.
        assertTrue(Host.await(() -> number.getText().toString().contains("wx_assistant"), 10000));
        page.findViewById(R.id.step_btn1).performClick();
        ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_assistant", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        System.out.println("assistant page: " + number.getText());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // Account id 0 puts the page on its logged-out path.
        LoginPrefs.getInstance().setAccountId(0);
        Robolectric.buildActivity(WXAssistantActivity.class).setup();
        // The start may come after setup, so the queue is popped on each poll until a
        // LoginCheckActivity intent appears or 5 s pass; other intents popped meanwhile are
        // dropped.
        assertTrue(Host.await(() -> {
            Intent next = shadowOf(Host.app()).getNextStartedActivity();
            return next != null && LoginCheckActivity.class.getName().equals(next.getComponent().getClassName());
        }, 5000));
    }
}
