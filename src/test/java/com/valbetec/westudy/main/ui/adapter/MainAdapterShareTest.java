/*
 * Exercises MainAdapter's share menu with a WeChat install simulated. The session and timeline
 * listeners must each start an activity in the com.tencent.mm package whose extras rebuild into a
 * SendMessageToWX.Req with the right scene, title and webpage url; the app listener must start one
 * whose data uri carries title and url as query parameters. A second pass sets a picture url that
 * cannot be fetched and expects the same thumbnail bytes as the first. assertWeChatReq and
 * nextStarted pop the started-activity queue, so each share is checked right after its click.
 * nextPageKeepsTheRowsBefore checks that appending a page adds rows without dropping those already
 * set.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;
import com.valbetec.westudy.wxapi.WeChatHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home list's share sheet hands WeChat (through its SDK) and QQ the article's title and link. */
@RunWith(RobolectricTestRunner.class)
public class MainAdapterShareTest {
    @Test
    public void shareRequestsCarryTitleAndLink() {
        WeChatHost.installWeChat();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the activity and a layout manager are given; the map is empty and the last argument
        // null.
        MainAdapter adapter = new MainAdapter(activity, new MyLinearLayoutManager(activity), new HashMap<>(), null);
        DataItemNew item = new DataItemNew();
        item.mTitle = "Title fourteen";
        item.mUrl = "http://127.0.0.1/a14";
        // The menu is shown for the item before the listeners, which are built on the same adapter
        // and item.
        adapter.showShareMenu(item);

        new ShareWeChatClickListener(adapter, item).onClick(null);
        // The thumbnail bytes of this share, made without a picture url, are the reference for the
        // unfetchable-picture pass below.
        byte[] icon = assertWeChatReq(SendMessageToWX.Req.WXSceneSession, item).message.thumbData;
        new ShareTimelineClickListener(adapter, item).onClick(null);
        assertWeChatReq(SendMessageToWX.Req.WXSceneTimeline, item);

        new ShareAppClickListener(adapter, item).onClick(null);
        Uri qq = nextStarted().getData();
        assertEquals(item.mTitle, qq.getQueryParameter("title"));
        assertEquals(item.mUrl, qq.getQueryParameter("url"));
        System.out.println("QQ share: " + qq);

        // a picture that cannot be fetched: the share still goes, with the launcher icon (as without a picture)
        item.mPicUrls = new String[]{"http://127.0.0.1:1/thumb.jpg"};
        new ShareWeChatClickListener(adapter, item).onClick(null);
        assertArrayEquals(icon, assertWeChatReq(SendMessageToWX.Req.WXSceneSession, item).message.thumbData);
        new ShareTimelineClickListener(adapter, item).onClick(null);
        assertArrayEquals(icon, assertWeChatReq(SendMessageToWX.Req.WXSceneTimeline, item).message.thumbData);
    }

    @Test
    public void nextPageKeepsTheRowsBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainAdapter adapter = new MainAdapter(activity, new MyLinearLayoutManager(activity), new HashMap<>(), null);
        // as ArticleListLayer pages the home list: the first page set under -1, the next one appended
        adapter.setData(new ArrayList<>(Arrays.asList(article("one"), article("two"))), -1L);
        // The row count after the first page is the baseline; one appended article must add
        // exactly one row.
        int rows = adapter.getItemCount();
        adapter.appendItems(Collections.singletonList(article("three")));
        assertEquals(rows + 1, adapter.getItemCount());
    }

    private static DataItemNew article(String title) {
        DataItemNew item = new DataItemNew();
        item.mTitle = title;
        item.mUrl = "http://127.0.0.1/" + title;
        // mAddTime is in seconds, so the millisecond clock is divided by 1000.
        item.mAddTime = System.currentTimeMillis() / 1000;
        return item;
    }

    private static SendMessageToWX.Req assertWeChatReq(int scene, DataItemNew item) {
        Intent sent = nextStarted();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the intent's extras, the bundle the SDK sends to the other
        // app.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(scene, req.scene);
        assertEquals(item.mTitle, req.message.title);
        assertEquals(item.mUrl, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        System.out.println("WeChat share scene " + req.scene + ": " + req.message.title + " " + ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        return req;
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Polls for up to 5 s; the assignment inside the lambda keeps the popped intent in a
        // one-element array, since a lambda cannot assign a local variable.
        Host.await(() -> (next[0] = shadowOf(Host.app()).getNextStartedActivity()) != null, 5000);
        // The result of await is ignored; this null check is what fails when nothing was started.
        assertNotNull("no activity started (no share handed on)", next[0]);
        return next[0];
    }
}
