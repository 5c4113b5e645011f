/*
 * Drives the settings screen under Robolectric in two states: signed in, the main screen's avatar
 * leads to SettingActivity, whose header must show the saved nickname and a collect count; signed
 * out, each named list row must start its own page. Tests run in name order, so
 * loggedOutRowsOpenTheirPages runs before settingsShowAccountAndCount and sees the app before any
 * account id is set. Steps hand over state through Host: the intent a click started is fetched
 * with Host.next, and Host.await polls a condition until its timeout.
 */
package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The title bar's avatar opens the settings, whose header shows the logged-in account and its collect count; logged out, its rows open their pages. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SettingsTest {

    @Test
    public void settingsShowAccountAndCount() {
        // The account id is set first so the saved user and the two items below belong to the
        // signed-in account.
        LoginPrefs.getInstance().setAccountId(4321L);
        DataUserInfoNew user = new DataUserInfoNew();
        user.setAccountId(4321L);
        user.setNickName("Reader");
        StorageManager.getInstance().saveUserInfo(user, null);
        // items of this account and account-less ones (0) count; other tests of this JVM may have stored some
        Cursor cursor = StorageManager.getInstance().queryCursor("select count(*) from d_i_n where s11=0 or s11=4321");
        cursor.moveToFirst();
        String expected = String.valueOf(cursor.getInt(0) + 2);
        cursor.close();
        // Two items with distinct ids and urls, both under account 4321, supply the 2 added to the
        // count above.
        for (String id : new String[]{"a1", "a2"}) {
            DataItemNew item = new DataItemNew();
            item.mUrl = "http://127.0.0.1:1/" + id;
            item.mTitle = id;
            item.mContentId = id;
            item.mAccountId = 4321L;
            StorageManager.getInstance().checkDataItem(item);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.right_iv_user).performClick();
        // The settings screen is built from the intent the avatar click started, so it receives
        // what MainActivity put on it.
        Activity settings = Robolectric.buildActivity(SettingActivity.class, Host.next(SettingActivity.class)).setup().get();
        TextView nick = settings.findViewById(R.id.nick_name);
        TextView count = settings.findViewById(R.id.collect_count);
        // The header fills in later, so nickname and count are polled together for up to 5000 ms
        // rather than read once.
        assertTrue(Host.await(() -> "Reader".contentEquals(nick.getText()) && expected.contentEquals(count.getText()), 5000));
    }

    @Test
    public void loggedOutRowsOpenTheirPages() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Pending posts run before visibility is checked.
        Host.settle(300);
        // the app starts logged out (this runs before the test that signs in)
        assertTrue(settings.findViewById(R.id.login_btn).isShown());
        ListView list = settings.findViewById(R.id.gen_setting_page_ll);
        // titles and pages are parallel arrays: the row titled titles[t] must start pages[t].
        int[] titles = {R.string.my_note, R.string.guide_course, R.string.about_page};
        Class<?>[] pages = {NoteListActivity.class, GuideCourseActivity.class, AboutSoftActivity.class};
        for (int t = 0; t < titles.length; t++) {
            String title = settings.getString(titles[t]);
            Host.clickRow(list, title);
            // The title is the assertion message, so a failure names the row that started nothing.
            assertNotNull(title, Host.next(pages[t]));
        }
    }
}
