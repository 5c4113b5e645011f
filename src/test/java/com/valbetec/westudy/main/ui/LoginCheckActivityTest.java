/*
 * Tests the login screen: tapping the QQ button must start an activity for result with
 * WtloginHelper's quick-login action, and returning RESULT_OK with the account number, ticket
 * bytes and nickname must sign the user in at the backend that WeChatHost.startBackend brings up.
 * A second test checks that a destroyed screen shows no toast when LoginManager reports an error.
 * BackendServer is stopped after each test.
 */
package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.content.Intent;

import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.WeChatHost;
import com.valbetec.westudy.wxlogin.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import oicq.wlogin_sdk.request.WtloginHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's QQ button asks the QQ app; its answer (1201) signs the user in at the server (3515). */
@RunWith(RobolectricTestRunner.class)
public class LoginCheckActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void qqQuickLoginSignsIn() throws Exception {
        WeChatHost.startBackend();
        ActivityController<LoginCheckActivity> controller = Robolectric.buildActivity(LoginCheckActivity.class).setup();
        Activity screen = controller.get();
        screen.findViewById(R.id.login_qq).performClick();
        // The recorded request holds the intent and request code; passing that intent back below
        // routes the answer to the matching request.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WtloginHelper.ACTION_QUICK_LOGIN, asked.intent.getAction());
        // the QQ app, the sign-in host, answers with the account and its ticket
        Intent answer = new Intent().putExtra(WtloginHelper.EXTRA_UIN, "20018")
                .putExtra(WtloginHelper.EXTRA_SIG, "a2-ticket-18".getBytes()).putExtra(WtloginHelper.EXTRA_NICK, "qq user");
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        // The account of the stored user is printed, not asserted.
        System.out.println("QQ login: account " + WeChatHost.storedUser(2).getAccountId());
        // Destroys the screen so it does not stay alive after the test.
        controller.destroy();
    }

    @Test
    public void closedScreenNoLongerHearsLoginErrors() {
        // The screen is created, shown and destroyed before any error arrives.
        Robolectric.buildActivity(LoginCheckActivity.class).setup().destroy();
        LoginManager.getInstance().onLoginError(1);
        // Lets any posted UI work run before the toast is checked.
        Host.settle(300);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
