/*
 * Starts CollectHost, switches to the UI process and puts a sentence containing one of the host's
 * URLs on the clipboard before MainActivity opens. The test waits for the prompt dialog and checks
 * that it shows the whole clip text. It then confirms and waits for CollectHost to report the URL
 * as collected. tearDown stops CollectHost after each test.
 */
package com.valbetec.westudy.main.ui.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.CollectHost;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home list, shown with a URL on the clipboard, offers it; confirming collects it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListLayerClipboardTest {

    @After
    public void tearDown() {
        CollectHost.stop();
    }

    @Test
    public void clipboardUrlIsOfferedAndCollected() throws Exception {
        String base = CollectHost.start();
        CollectHost.toUiProcess();
        ((ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("t", "read " + base + "six"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != null, 8000));
        Dialog prompt = ShadowDialog.getLatestDialog();
        TextView message = prompt.findViewById(R.id.dialog_message);
        assertNotNull(message);
        assertEquals("read " + base + "six", message.getText().toString());
        prompt.findViewById(R.id.dialog_confirm).performClick();
        DataItemNew stored = CollectHost.awaitCollected(base + "six");
        // The title is compared with "Page six", which is not in the clipboard text, so it cannot
        // have been copied from the clip.
        assertEquals("Page six", stored.mTitle);
        System.out.println("prompt collected " + stored.mUrl + ": " + stored.mTitle);
    }
}
