/*
 * Signs an account in against BackendServer through WeChatHost and stores an article under that
 * account. It then logs out from SettingActivity's title bar menu and confirms. The test waits for
 * the stored account id to become 0 and for the account's articles to be gone, then checks that
 * the token is empty. find locates the menu view by its click listener's type rather than by id,
 * and tearDown stops the backend after each test.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.ResourceIds;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.SettingActivity;
import com.valbetec.westudy.wxapi.WeChatHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logout from the settings page's menu (StudyDataSyncTask) logs out at the server (3516) and removes the account's articles. */
@RunWith(RobolectricTestRunner.class)
public class StudyDataSyncTaskTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** the title bar's menu view: the one whose click shows the logout menu */
    private static View find(View view) {
        // The search is depth-first. A view matches when its click listener is an
        // ActionClickListener; otherwise its children are searched in order and the first match
        // wins. null comes back when nothing matches.
        if (shadowOf(view).getOnClickListener() instanceof ActionClickListener) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void logoutRemovesTheAccountsData() throws Exception {
        WeChatHost.startBackend();
        long account = WeChatHost.signIn("code-19");
        DataItemNew item = new DataItemNew();
        item.mUrl = "http://127.0.0.1/a19";
        item.mTitle = "a19";
        item.mAccountId = account;
        // The write is made with no callback, so the query below is polled until the row appears.
        StorageManager.getInstance().updateDataItemNew(item, null);
        // The account's articles are selected by s11 equal to the account id as a string. The same
        // params are reused to check that they are removed.
        QueryParams ofAccount = new QueryParams(null, "s11=?", new String[] {String.valueOf(account)}, null, null, null);
        assertTrue(Host.await(() -> !StorageManager.getInstance().listDataByKey(ofAccount).isEmpty(), 8000));

        // settings page: title bar menu, its one item (log out), confirm
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Host.settle(300);
        // The 300 ms settle lets the title bar finish before it is searched. A null from find here
        // would fail with an exception rather than an assertion.
        find(settings.getWindow().getDecorView()).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView items = menu.findViewById(ResourceIds.list_view);
        // The popup's list is clicked at position 0, the log out row. The confirm button of the
        // dialog it opens starts the logout.
        items.performItemClick(items.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // Account id 0 is the signed-out value. The removal of the articles is polled separately,
        // after the id is cleared.
        assertTrue(Host.await(() -> LoginPrefs.getInstance().getAccountId() == 0, 10000));
        assertTrue(Host.await(() -> StorageManager.getInstance().listDataByKey(ofAccount).isEmpty(), 8000));
        assertEquals("", LoginPrefs.getInstance().getToken());
        System.out.println("logged out account " + account + ", its articles removed");
    }
}
