package com.valbetec.libwestudy.network.report2;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.FeatureInfo;

import android.content.Intent;

import com.qq.taf.jce.JceStruct;
import com.valbetec.westudy.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Stored events go out with the next sync of `:service` (3651) and are dropped once acknowledged;
 * an event sent at once from the UI process goes through SharkServiceClient.
 */
@RunWith(RobolectricTestRunner.class)
public class StatEventReporterTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void eventsReachStandIn() throws Exception {
        BackendServer server = BackendServer.start(0);
        Host.bindServiceHost();
        Host.startProcess(":service");
        StatEventReporter.report(393046, new String[]{"a", "b", "c"});
        StatEventReporter.reportAction(393045);
        Host.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(Host.await(() -> ids(server).contains(393046) && ids(server).contains(393045), 8000));
        assertTrue(Host.await(() -> StatEventReporter.getEvents().isEmpty() && ActionStateStore.getActions().isEmpty(), 8000));

        Host.startProcess("");
        AtomicReference<Boolean> sent = new AtomicReference<Boolean>();
        StatEventReporter.reportWithCallback(393080, new String[]{"word", "3"}, sent::set);
        assertTrue(Host.await(() -> sent.get() != null, 8000));
        assertTrue(sent.get());
        assertTrue(ids(server).contains(393080));
    }

    private static List<Integer> ids(BackendServer server) {
        List<Integer> ids = new ArrayList<Integer>();
        for (JceStruct report : server.getReports(3651)) {
            for (FeatureInfo info : ((CSFeature) report).vecFeature) {
                ids.add(info.featureId);
            }
        }
        return ids;
    }
}
