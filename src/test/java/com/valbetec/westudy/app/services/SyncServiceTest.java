package com.valbetec.westudy.app.services;

import android.content.Intent;

import com.valbetec.libwestudy.network.valmetro.ServerConfig;
import com.valbetec.westudy.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A screen-off broadcast in `:service` reaches SyncService, whose SyncJob syncs the server time (8100). */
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
        long now = System.currentTimeMillis() / 1000L;

        // synced a minute ago: SyncJob runs but leaves the server time alone
        ServerConfig.getInstance().setLongOne(now - 60);
        Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Host.settle(2000);
        assertEquals(now - 60, ServerConfig.getInstance().getLongOne());

        // synced nine hours ago: 8100 brings the server time again
        ServerConfig.getInstance().setLongOne(now - 9 * 3600);
        Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(Host.await(() -> Math.abs(ServerConfig.getInstance().getLongOne() - now) < 60, 8000));
    }
}
