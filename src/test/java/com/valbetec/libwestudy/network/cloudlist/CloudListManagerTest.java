package com.valbetec.libwestudy.network.cloudlist;

import BELNONOR.CommList;

import com.valbetec.libdata.studyengine.parser.rules.ParseRulesInfo;
import com.valbetec.libdata.studyengine.parser.rules.ParseRulesManager;
import com.valbetec.westudy.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** In `:service` the four cloud lists come from the stand-in, decode, and the parse rules reach the database. */
@RunWith(RobolectricTestRunner.class)
public class CloudListManagerTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void listsDownloadDecodeAndStoreRules() throws Exception {
        BackendServer server = BackendServer.start(0);
        server.putCloudList(40569, Arrays.asList(new String[][]{{"7", "example.org", "2", "^https?://example\\.org/a/", "1"}}));
        server.putCloudList(40577, Arrays.asList(new String[][]{{"hot word"}}));
        server.putCloudList(40578, Arrays.asList(new String[][]{{"example.org", "http://127.0.0.1/icon.png"}}));
        server.putCloudList(40590, Arrays.asList(new String[][]{{"1", "topic one"}, {"2", "topic two"}}));
        Host.bindServiceHost();
        Host.startProcess(":service");

        // the update SyncJob starts, without its interval
        CloudListManager.getInstance().forceUpdate();
        assertTrue(Host.await(() -> rows(40577) == 1 && rows(40578) == 1 && rows(40590) == 2, 8000));

        CloudListManager lists = CloudListManager.getInstance();
        assertEquals("hot word", lists.getCommList(40577).vctCommList.get(0).data1);
        assertEquals("http://127.0.0.1/icon.png", lists.getCommList(40578).vctCommList.get(0).data2);
        assertEquals("topic two", lists.getCommList(40590).vctCommList.get(1).data2);

        // CLOUD_LIST_UPDATE for 40569 → CloudListReceiver → the rules are saved and found by source
        AtomicReference<ParseRulesInfo> found = new AtomicReference<ParseRulesInfo>();
        assertTrue(Host.await(() -> {
            ParseRulesManager.getInstance().queryBySource("example.org", found::set);
            Host.settle(200);
            return found.get() != null && "^https?://example\\.org/a/".equals(found.get().getSpecial(2));
        }, 8000));
    }

    private static int rows(int fileId) {
        CommList list = CloudListManager.getInstance().getCommList(fileId);
        return list != null && list.vctCommList != null ? list.vctCommList.size() : 0;
    }
}
