package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.content.Intent;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import oicq.wlogin_sdk.request.WtloginHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: the login screen's QQ button asks the QQ app; its answer (1201) signs the user in at the server (3515). */
@RunWith(RobolectricTestRunner.class)
public class LoginCheckActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void qqQuickLoginSignsIn() throws Exception {
        BackendServer.start(0);
        Host.bindServiceHost();
        assertTrue(Host.await(() -> SharkServiceClient.getInstance().getService() != null, 3000));
        LoginPrefs.getInstance().setLoginTime(0);

        Activity screen = Robolectric.buildActivity(LoginCheckActivity.class).setup().get();
        screen.findViewById(R.id.login_qq).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WtloginHelper.ACTION_QUICK_LOGIN, asked.intent.getAction());
        // the QQ app, the sign-in host, answers with the account and its ticket
        Intent answer = new Intent().putExtra(WtloginHelper.EXTRA_UIN, "20018")
                .putExtra(WtloginHelper.EXTRA_SIG, "a2-ticket-18".getBytes(StandardCharsets.UTF_8))
                .putExtra(WtloginHelper.EXTRA_NICK, "qq user");
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer);

        assertTrue(Host.await(() -> LoginPrefs.getInstance().getLoginTime() != 0, 15000));
        DataUserInfoNew[] stored = new DataUserInfoNew[1];
        assertTrue(Host.await(() -> {
            StorageManager.getInstance().registerSyncListener(user -> stored[0] = user);
            Thread.sleep(100);
            return stored[0] != null;
        }, 10000));
        assertEquals(LoginPrefs.getInstance().getLoginTime(), stored[0].getAccountId());
        assertEquals(2, stored[0].getLoginType());
        System.out.println("QQ login: account " + stored[0].getAccountId() + " type " + stored[0].getLoginType());
    }
}
