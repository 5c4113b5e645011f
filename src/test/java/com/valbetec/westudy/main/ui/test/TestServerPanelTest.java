package com.valbetec.westudy.main.ui.test;

import android.app.Activity;

import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestServerPanelTest {

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void scratch() throws Exception {
        BackendServer.start(0);
        Host.bindServiceHost();
        LoginPrefs.getInstance().setLoginTime(77L);
        LoginPrefs.getInstance().setToken("tok");
        Activity panel = Robolectric.buildActivity(TestServerActivity.class).setup().get();
        for (int id : new int[]{R.id.button17, R.id.button6, R.id.button13, R.id.button14, R.id.button15, R.id.button16, R.id.button18}) {
            panel.findViewById(id).performClick();
            Host.settle(1500);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println("LOG " + item.tag + " " + item.msg + " " + item.throwable);
    }
}
