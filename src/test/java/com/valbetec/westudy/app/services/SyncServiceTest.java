package com.valbetec.westudy.app.services;

import android.content.Intent;

import com.valbetec.libwestudy.network.valmetro.ServerConfig;
import com.valbetec.westudy.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** Job 28: a screen-off broadcast in `:service` reaches SyncService, whose SyncJob syncs the server time (8100). */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void screenOffRunsSyncJob() throws Exception {
        BackendServer.start(0);
        Host.bindServiceHost();
        Host.startProcess(":service");
        ServerConfig.getInstance().setLongOne(0L);

        Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Host.settle(1500);
        // only SCREEN_OFF reaches the server time sync
        assertTrue(ServerConfig.getInstance().getLongOne() == 0L);

        Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        long now = System.currentTimeMillis() / 1000L;
        assertTrue(Host.await(() -> Math.abs(ServerConfig.getInstance().getLongOne() - now) < 60, 8000));
    }
}
