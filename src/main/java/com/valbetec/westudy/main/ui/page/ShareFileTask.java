/*
 * Runs on the thread that shareToWeChat starts: writes the long picture to a new JPEG, hands its
 * path to shareImage with the timeline flag, then media-scans it. Only failure is reported back,
 * as message 0 for a null file; success sends no message.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

import java.io.File;

class ShareFileTask implements Runnable {
    final NoteSharePage page;
    final boolean timeline;

    ShareFileTask(NoteSharePage page, boolean timeline) {
        this.page = page;
        this.timeline = timeline;
    }

    @Override
    public void run() {
        try {
            File file = page.saveScreenshot(page.createFileName());
            if (file == null) {
                page.getHandler().sendEmptyMessage(0);
            } else if(file.exists()) {
                page.shareImage(ResourcesWrapper.getInstance().getString(R.string.share_pic_from_zl), file.getAbsolutePath(), timeline);
                page.scanMediaFile(file);
            }
        } catch (Exception e) {
            // A failure is reported to the page as message 0, like a null file.
            page.getHandler().sendEmptyMessage(0);
        }
    }
}
