/*
 * Drives the app's push handling end to end by delivering messages through XGPushManager and
 * reading back what the app posted or started. Notification tests inspect the shadow
 * NotificationManager and the PendingIntent each notification carries, while click tests read the
 * next activity started on the shadow application. The topic-list test loads a cloud list from a
 * local BackendServer before the push, since the title the folder intent must carry appears only
 * in that list. Host supplies the application context, service binding and the wait helpers all
 * three tests use.
 */
package com.valbetec.westudy.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushManager;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.main.ui.FeedbackActivity;
import com.valbetec.westudy.main.ui.SettingActivity;
import com.valbetec.westudy.main.ui.TopicBrowseActivity;
import com.valbetec.westudy.main.ui.TopicDetailListActivity;
import com.valbetec.libwestudy.network.cloudlist.CloudListManager;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push reaches KCApplication's callback and posts the notification its show_type names; clicks go to XGReceiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void showTypesPostTheirNotificationsAndNoneWithout() {
        Context app = Host.app();
        // The push below names only this item's URL, so the title asserted on the article intent
        // can only come from the item registered here.
        DataItem topic = new DataItem();
        topic.mUrl = "http://127.0.0.1:1/topic";
        topic.mTitle = "Topic article";
        StorageManager.getInstance().matchDataNames("t_i", Collections.singletonList(topic));

        // A payload without show_type and a null payload must both post nothing; the notification
        // count is cumulative, so these must run before the two valid pushes.
        XGPushManager.deliverNotification(app, "t0", "c0", "{\"other\":1}");
        XGPushManager.deliverNotification(app, "t0", "c0", null);
        assertEquals(0, notifications().size());

        XGPushManager.deliverNotification(app, "Web", "page", "{\"show_type\":\"show_url_webview\",\"value_webview_url\":\"http://127.0.0.1:1/p\"}");
        XGPushManager.deliverNotification(app, "Topic", "article", "{\"show_type\":\"show_topic_article\",\"value_article_url\":\"http://127.0.0.1:1/topic\"}");
        List<Notification> posted = notifications();
        // Exactly two, one per valid push, also proves the two earlier deliveries added none.
        assertEquals(2, posted.size());
        Intent web = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        Intent article = shadowOf(posted.get(1).contentIntent).getSavedIntent();
        // The order of getAllNotifications is not relied on: if the first saved intent is not the
        // web one, the pair is swapped so each variable holds its own push's intent.
        if (!web.getComponent().getClassName().equals(FeedbackActivity.class.getName())) {
            Intent first = web;
            web = article;
            article = first;
        }
        assertEquals(FeedbackActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/p", web.getStringExtra("url"));
        assertEquals(TopicBrowseActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("Topic article", article.getStringExtra("extra_nofolder_article_name"));
    }

    @Test
    public void topicListPushOpensFolderOfTheCloudList() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            // The f1 row is the one the push names; the title expected below, Topic, appears only
            // in the t1 row, whose id the f1 row repeats in its fifth field.
            server.putCloudList(40590, Arrays.asList(new String[]{"1", "t1", "Topic", "1", "", ""},
                    new String[]{"2", "f1", "Folder", "1", "t1", ""}));
            Host.bindServiceHost();
            CloudListManager.getInstance().forceUpdate();
            // Waits up to 10 s for the forced update to fill the list, so the push is not handled
            // before the title can be found.
            assertTrue(Host.await(() -> CloudListManager.getInstance().getCommList(40590).vctCommList != null, 10000));
            XGPushManager.deliverNotification(Host.app(), "List", "folder", "{\"show_type\":\"show_topic_list\",\"value_topic_id\":\"f1\"}");
            // Index 0 is read because this is the only notification this test posts.
            Intent folder = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
            assertEquals(TopicDetailListActivity.class.getName(), folder.getComponent().getClassName());
            assertEquals("Topic", folder.getStringExtra("extra_topic_list_title"));
        } finally {
            // Runs even when an assertion fails, since the server is stopped through a static call
            // rather than the instance.
            BackendServer.stop();
        }
    }

    @Test
    public void clicksOpenTheNamedActivityOrUrl() {
        Context app = Host.app();
        XGPushManager.deliverClick(app, 0L, "t", "c", "{\"handle_type\":\"handle_url\",\"url_value\":\"http://127.0.0.1:1/u\",\"url_title\":\"U\"}");
        // Lets the click's posted work run before the started activity is read.
        Host.settle(100);
        Intent url = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), url.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/u", url.getStringExtra("url"));

        // The flag travels as the string "true" in the JSON, yet is read back as a boolean extra,
        // so the handler must convert it.
        XGPushManager.deliverClick(app, 0L, "t", "c", "{\"handle_type\":\"handle_activity\",\"activity_value\":\"" + SettingActivity.class.getName() + "\",\"flag\":\"true\"}");
        Host.settle(100);
        Intent activity = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), activity.getComponent().getClassName());
        assertTrue(activity.getBooleanExtra("flag", false));
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
