/*
 * Exercises the clipboard watcher: copying text through the shadow ClipboardManager must start
 * EntranceClipboardActivity only when the text holds a URL, and tapping the panel's row must store
 * that article. CollectHost serves the pages under the base URL it returns and is stopped after
 * the test. The switch to the UI process comes before the panel is built, and awaitCollected waits
 * until the stored item appears.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.CollectHost;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.entrance.ui.EntranceClipboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** `:service`'s clipboard watcher sees a copied URL, opens the clipboard entrance, and a tap collects it. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardWatchServiceTest {

    @After
    public void tearDown() {
        CollectHost.stop();
    }

    private static void copy(String text) {
        ((ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", text));
        // The 300 ms pause gives the watcher time to react before the started activity is read.
        Host.settle(300);
    }

    @Test
    public void copiedUrlIsOfferedAndCollected() throws Exception {
        String base = CollectHost.start();
        // Drops activities started during setup, so the null check reflects only the first copy.
        shadowOf(Host.app()).clearNextStartedActivities();
        copy("no link here");
        assertNull(shadowOf(Host.app()).getNextStartedActivity());
        // The URL sits after a word, so the watcher must pull it out of surrounding text; the
        // extra holds the URL alone.
        copy("see " + base + "five");
        Intent entrance = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(EntranceClipboardActivity.class.getName(), entrance.getComponent().getClassName());
        assertEquals(base + "five", entrance.getStringExtra("clipboard_url"));

        CollectHost.toUiProcess();
        EntranceClipboardActivity panel = Robolectric.buildActivity(EntranceClipboardActivity.class, entrance).setup().get();
        panel.findViewById(R.id.clipboard_fv_ll).performClick();
        DataItemNew stored = CollectHost.awaitCollected(base + "five");
        // The title comes from the page CollectHost served at that URL.
        assertEquals("Page five", stored.mTitle);
        System.out.println("clipboard collected " + stored.mUrl + ": " + stored.mTitle);
    }
}
