/*
 * Closes a count-tip popup 3.5 s after showCountTip posted it; the isShowing check skips a popup
 * that is already closed.
 */
package com.valbetec.westudy.main.ocr;

import com.valbetec.libwestudy.baseui.popup.PopupMenu;

class DismissTipRunnable implements Runnable {
    final OcrCameraActivity activity;
    final PopupMenu dialog;

    DismissTipRunnable(OcrCameraActivity ocrCameraActivity, PopupMenu popupMenu) {
        this.activity = ocrCameraActivity;
        this.dialog = popupMenu;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
