package com.valbetec.libwestudy.network.remote;

import CyneLix.CSSearchNewsList;
import CyneLix.NewsListResp;
import CyneLix.SCSearchNewsList;

import android.os.Bundle;

import com.valbetec.westudy.Host;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;
import com.valbetec.westudy.network.shark.stub.SharkProcService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The UI process reaches the shark transport of `:service` through SharkServiceClient → SharkService:
 * the news search (3155) as SearchingPage sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharkServiceTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void newsSearchFromUiProcess() throws Exception {
        BackendServer server = BackendServer.start(0);
        server.addNews("Rust ownership explained", "http://127.0.0.1/n/1", "blog", "borrowing and moves", 1700000000L);
        server.addNews("Gardening in spring", "http://127.0.0.1/n/2", "blog", "seeds", 1700000100L);
        Host.bindServiceHost();
        Host.startProcess(":service");
        Host.startProcess("");

        Object[] hit = search("ownership");
        assertEquals(0, hit[0]);
        NewsListResp list = ((SCSearchNewsList) hit[2]).listResp;
        assertEquals(1, list.vecNewsListInfos.size());
        assertEquals("http://127.0.0.1/n/1", list.vecNewsListInfos.get(0).url);

        Object[] miss = search("quantum");
        assertEquals(0, miss[0]);
        assertTrue(((SCSearchNewsList) miss[2]).listResp.vecNewsListInfos.isEmpty());

        // a stopped server: the reply carries a failure code, which SearchNewsCallback turns into its retry message
        BackendServer.stop();
        Object[] down = search("ownership");
        assertNotEquals(0, down[0]);
    }

    /** {firstCode, secondCode, reply struct} */
    private static Object[] search(String keyword) throws Exception {
        CSSearchNewsList req = new CSSearchNewsList();
        req.keyWords = keyword;
        req.lastReqContext = "";
        SCSearchNewsList resp = new SCSearchNewsList();
        resp.listResp = new NewsListResp();
        Bundle in = new Bundle();
        in.putSerializable("key_cs_softusage_report", req);
        Bundle out = new Bundle();
        out.putSerializable("key_sc_softusage_report", resp);
        AtomicReference<Object[]> result = new AtomicReference<Object[]>();
        // the first call only starts the bind; the service is there once the host has connected it
        assertTrue(Host.await(() -> SharkServiceClient.getInstance().getService() != null, 5000));
        ((SharkProcService) SharkServiceClient.getInstance().getService()).execute(3155, "key_cs_softusage_report",
                "key_sc_softusage_report", in, out, new SharkProcCallbackStub() {
                    @Override
                    public void onProcResult(Bundle bundle, int firstCode, int secondCode) {
                        result.set(new Object[]{firstCode, secondCode, bundle.getSerializable("key_sc_softusage_report")});
                    }
                });
        assertTrue(Host.await(() -> result.get() != null, 8000));
        return result.get();
    }
}
