/*
 * Runnable that ClipboardChecker posts once a URL is found on the clipboard. When run, it reports
 * a stat event with the extracted URL, then shows the checker's shared dialog with the full
 * clipboard text, attaching a ClipConfirmListener that reads this task's owner, context, text and
 * clip.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import android.content.Context;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.dialog.DialogHelper;

class ClipCheckTask implements Runnable
{
    final ClipboardChecker owner;
    final String url;
    final Context context;
    final String rawText;
    final android.content.ClipData clip;

    ClipCheckTask(ClipboardChecker clipboardchecker, String pasteUrl, Context ctx, String text, android.content.ClipData clipdata)
    {
        owner = clipboardchecker;
        url = pasteUrl;
        context = ctx;
        rawText = text;
        clip = clipdata;
    }

    @Override
    public void run()
    {
    	StatEventReporter.report(393032, new String[] {
                url
            });
        // The clip passed on is the empty plain-text clip built in checkClipboard. The listener
        // installs it on every dialog outcome.
        DialogHelper.show(context, owner.dialog, ResourcesWrapper.getInstance().getString(R.string.clip_tilte_bar), rawText, 5, false, new ClipConfirmListener(this));
    }
}
