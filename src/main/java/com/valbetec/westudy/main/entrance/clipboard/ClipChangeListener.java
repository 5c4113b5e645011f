package com.valbetec.westudy.main.entrance.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Reads the clip after each change (bursts under 200 ms count once) and passes the URL found in
 * it to ClipboardUrlListener.
 */
class ClipChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    final ClipboardWatchService service;

    ClipChangeListener(ClipboardWatchService watchService) {
        this.service = watchService;
    }

    @Override
    public void onPrimaryClipChanged() {
        if (service.isRapidRepeat()) {
            return;
        }
        try {
            ClipData clipData = service.clipboardManager.getPrimaryClip();
            if (clipData == null || clipData.getItemCount() == 0) {
                return;
            }
            CharSequence text = clipData.getItemAt(0).getText();
            if (text == null) {
                return;
            }
            ClipUrlUtils.notifyUrl(text.toString(), new ClipboardUrlListener(this));
        } catch (Throwable e) {
            // the clipboard may refuse a background read
        }
    }
}
