/*
 * Handles the three outcomes of the clipboard prompt. Each one replaces the primary clip with the
 * task's empty clip, so checkClipboard then finds empty text and shows nothing until new text is
 * copied. Cancel and confirm also send broadcasts, and confirm reports stats and starts a
 * ParseTask for the URL.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.dialog.DialogCallback;

class ClipConfirmListener implements DialogCallback
{
    final ClipCheckTask task;

    ClipConfirmListener(ClipCheckTask clipchecktask)
    {
        task = clipchecktask;
    }

    @Override
    public boolean onCancel()
    {
        task.owner.clipboardManager.setPrimaryClip(task.clip);
        MainRouter.sendBroadcast(task.context, null, "com.valbetec.westudy.CLIPBOARD_CANCEL");
        return true;
    }

    @Override
    public boolean onConfirm()
    {
        MainRouter.sendBroadcast(task.context, null, "com.valbetec.westudy.CLIPBOARD_YES");
        task.owner.clipboardManager.setPrimaryClip(task.clip);
        // The URL is extracted again with the checker's own regex, which returns the first http(s)
        // match, or the raw text unchanged when nothing matches.
        String pasteUrl = task.owner.extractUrl(task.rawText);
        StatEventReporter.report(393077, new String[] {
            pasteUrl
        });
        StatEventReporter.report(393104, new String[] {
                "2", pasteUrl
            });

        // The listener and the URL go into ParseTask, whose run method builds and submits the
        // parse request.
        new ParseTask(this, pasteUrl).start();
        return true;
    }

    @Override
    public boolean onDismiss()
    {
        task.owner.clipboardManager.setPrimaryClip(task.clip);
        return true;
    }
}
