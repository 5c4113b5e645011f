package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.wxapi.WeChatHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 19: the settings page's logout (StudyDataSyncTask) logs out at the server (3516) and removes the account's articles. */
@RunWith(RobolectricTestRunner.class)
public class StudyDataSyncTaskTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void logoutRemovesTheAccountsData() throws Exception {
        WeChatHost.startBackend();
        long account = WeChatHost.signIn("code-19");
        DataItemNew item = new DataItemNew();
        item.mUrl = "http://127.0.0.1/a19";
        item.mTitle = "a19";
        item.mAccountId = account;
        StorageManager.getInstance().updateDataItemNew(item, null);
        QueryParams ofAccount = new QueryParams(null, "s11=?", new String[] {String.valueOf(account)}, null, null, null);
        assertTrue(Host.await(() -> !StorageManager.getInstance().listDataByKey(ofAccount).isEmpty(), 3000));

        new StudyDataSyncTask(null).start();
        assertTrue(Host.await(() -> LoginPrefs.getInstance().getLoginTime() == 0, 10000));
        assertTrue(Host.await(() -> StorageManager.getInstance().listDataByKey(ofAccount).isEmpty(), 3000));
        assertEquals("", LoginPrefs.getInstance().getToken());
        System.out.println("logged out account " + account + ", its articles removed");
    }
}
