/*
 * Drives the About screen's update check against a local BackendServer. With a newer build
 * offered, a CommonDialog must appear and its confirm button must download the apk; with none, a
 * latest-version toast and no dialog; and in the :service process, a conch pushed by the server
 * must post an update notification and be reported back as handled. Each test starts its own
 * server and @After stops it. The click helper finds a button by its label in a dialog's view
 * tree.
 */
package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import MConch.CSConchResults;

import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.dialog.CommonDialog;
import com.valbetec.westudy.network.update.UpdateManager;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About shows the version; its update row checks through ConchService (shark 11) on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateTest {

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void newerBuildShowsDialogAndDownloadLands() throws Exception {
        BackendServer server = BackendServer.start(0);
        Host.bindServiceHost();
        // A three-byte file, so a downloaded length of 3 shows the whole file arrived.
        File apk = File.createTempFile("westudy", ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The version 9.9.9 and build 999 offered here form the downloaded file name
        // westudyV9.9.9B999.apk.
        server.offerUpdate(999, "9.9.9", "new things", apk);
        Activity about = Robolectric.buildActivity(AboutSoftActivity.class).setup().get();
        // The update row's text must contain .191, checked on the row clickRow returns.
        assertTrue(Host.text(Host.clickRow(about.findViewById(R.id.about_list), about.getString(R.string.software_update))).contains(".191"));
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog, 8000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the notes come as lines, not as the message's <br> tags
        String notes = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        // The message must begin with the update hint, then a newline, then the notes.
        assertTrue(notes, notes.contains(about.getString(R.string.update_hint_info) + "\nnew things") && !notes.contains("<br>"));
        // True only if a TextView with that label was found and its click was handled.
        assertTrue(click(dialog.getWindow().getDecorView(), about.getString(R.string.update_positive_btn)));
        File landed = new File(UpdateManager.getInstance().getDownloadDir(), "westudyV9.9.9B999.apk");
        assertTrue(Host.await(() -> landed.length() == 3, 8000));
    }

    @Test
    public void noUpdateSaysLatest() throws Exception {
        BackendServer.start(0);
        Host.bindServiceHost();
        Activity about = Robolectric.buildActivity(AboutSoftActivity.class).setup().get();
        Host.clickRow(about.findViewById(R.id.about_list), about.getString(R.string.software_update));
        String latest = about.getString(R.string.setting_version_latest);
        // the code's message comes 3 s after the answer (the looper's clock is moved on)
        assertTrue(Host.await(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return latest.equals(ShadowToast.getTextOfLatestToast());
        }, 10000));
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonDialog);
    }

    @Test
    public void conchPushPostsUpdateNotification() throws Exception {
        BackendServer server = BackendServer.start(0);
        File apk = File.createTempFile("westudy", ".apk");
        server.offerUpdate(999, "9.9.9", "new things", apk);
        server.addUpdateConch();
        Host.startProcess(":service");
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Host.await(() -> !shadowOf(nm).getAllNotifications().isEmpty(), 8000));
        // The notification's content title is the offered version name.
        assertEquals("9.9.9", shadowOf(nm.getActiveNotifications()[0].getNotification()).getContentTitle());
        // the pushed conch is answered with handleConch's 1 (handled) on 21
        assertTrue(Host.await(() -> server.getReports(21).stream().anyMatch(r -> ((CSConchResults) r).conchResultList.stream()
                .anyMatch(c -> c.cmdId == 200 && c.result == 1)), 8000));
    }

    /**
     * Depth-first search of the view tree; contentEquals compares characters, so styled text still
     * matches the plain label.
     */
    private static boolean click(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Stops at the first match, so at most one view is clicked.
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        // No TextView in this subtree carries the label.
        return false;
    }
}
