/*
 * Feeds ShareHandleActivity the intents another app would send and checks that it passes the found
 * URL to EntranceShareActivity in the share_url extra and that the article is then stored with the
 * title its page carries. Each test starts a collection host and switches to the UI process in
 * setUp, and stops the host in tearDown.
 */
package com.valbetec.westudy.main.entrance.share;

import android.content.Intent;
import android.net.Uri;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.CollectHost;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.main.entrance.ui.EntranceShareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Another app's SEND (text with a URL) or VIEW (a URL) opens the share entrance and the article is collected. */
@RunWith(RobolectricTestRunner.class)
public class ShareHandleActivityTest {

    /**
     * Base URL from CollectHost.start; page names are appended to it.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = CollectHost.start();
        CollectHost.toUiProcess();
    }

    @After
    public void tearDown() {
        CollectHost.stop();
    }

    /**
     * name builds both the shared URL and the expected title; each call takes one started
     * activity, so calls can follow one another.
     */
    private void collect(Intent shared, String name) {
        Robolectric.buildActivity(ShareHandleActivity.class, shared).setup();
        Intent entrance = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(EntranceShareActivity.class.getName(), entrance.getComponent().getClassName());
        assertEquals(base + name, entrance.getStringExtra("share_url"));
        DataItemNew stored = CollectHost.awaitCollected(base + name);
        assertEquals("Page " + name, stored.mTitle);
        System.out.println("collected " + stored.mUrl + ": " + stored.mTitle);
    }

    @Test
    public void sentTextAndViewedUrlAreCollected() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Worth reading " + base + "one");
        // SEND carries the URL inside surrounding text in EXTRA_TEXT.
        collect(send, "one");
        // VIEW carries the URL as the intent's data URI, with no text around it.
        collect(new Intent(Intent.ACTION_VIEW, Uri.parse(base + "two")), "two");
    }

    @Test
    public void textWithoutUrlIsIgnored() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "no link in here");
        Robolectric.buildActivity(ShareHandleActivity.class, send).setup();
        // Null means text without a URL starts no activity at all.
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
    }
}
