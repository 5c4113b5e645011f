package com.valbetec.westudy.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: WeChat's auth answer reaches WXEntryActivity through the SDK's channel and logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Host.bindServiceHost();
        // the shark connection the `:service` process has locally
        assertTrue(Host.await(() -> SharkServiceClient.getInstance().getService() != null, 3000));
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

    /** What the WeChat app sends back: a SendAuth.Resp through the SDK's message channel to WXEntryActivity. */
    public static Intent authAnswer(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Host.app().getPackageName();
        args.content = "weixin://sendresp?appid=" + WXEntryActivity.appId;
        args.bundle = bundle;
        MMessageActV2.send(Host.app(), args);
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    @Test
    public void authCodeLogsIn() {
        Robolectric.buildActivity(WXEntryActivity.class, authAnswer("code-1", "wechat_sdk_with_ZL")).setup();
        assertTrue(Host.await(() -> actions.contains("com.valbetec.westudy.LOGIN_OK"), 15000));
        assertTrue(LoginPrefs.getInstance().getLoginTime() > 0);
        DataUserInfoNew[] stored = new DataUserInfoNew[1];
        assertTrue(Host.await(() -> {
            StorageManager.getInstance().registerSyncListener(user -> stored[0] = user);
            Thread.sleep(100);
            return stored[0] != null;
        }, 10000));
        System.out.println("logged in: account " + stored[0].getAccountId() + " nick " + stored[0].getNickName() + " key " + stored[0].getLoginKey());
        assertEquals(LoginPrefs.getInstance().getLoginTime(), stored[0].getAccountId());
        assertTrue(stored[0].getNickName().startsWith("wx_"));
    }

    @Test
    public void emptyCodeIsRefused() {
        LoginPrefs.getInstance().setLoginTime(0);
        Robolectric.buildActivity(WXEntryActivity.class, authAnswer("", "wechat_sdk_with_ZL")).setup();
        Host.settle(1500);
        assertEquals(0, LoginPrefs.getInstance().getLoginTime());
        assertTrue(!actions.contains("com.valbetec.westudy.LOGIN_OK"));
    }
}
