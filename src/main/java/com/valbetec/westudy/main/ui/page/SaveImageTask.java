/*
 * Runs on the thread that savePicture starts: writes the long picture to a timestamped JPEG, has
 * it media-scanned and reports 1 on success. A null file or any exception reports 0.
 */
package com.valbetec.westudy.main.ui.page;

import java.io.File;

class SaveImageTask implements Runnable {
    final NoteSharePage page;

    SaveImageTask(NoteSharePage page) {
        this.page = page;
    }

    @Override
    public void run() {
        try {
            File file = page.saveScreenshot(page.createFileName());
            if (file == null) {
                page.getHandler().sendEmptyMessage(0);
            } else {
                page.scanMediaFile(file);
                page.getHandler().sendEmptyMessage(1);
            }
        } catch (Exception e) {
            page.getHandler().sendEmptyMessage(0);
        }
    }
}
