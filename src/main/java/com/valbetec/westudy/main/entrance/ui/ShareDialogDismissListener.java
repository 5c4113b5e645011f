/*
 * Callback for the share activity's folder dialog; when the dialog reports done, it closes the
 * share activity with the slide-up animation.
 */
package com.valbetec.westudy.main.entrance.ui;

import com.valbetec.libdata.studyengine.favorite.ActionCallback;

class ShareDialogDismissListener
        implements ActionCallback {


    ShareDialogDismissListener(EntranceShareActivity shareActivity) {
        activity = shareActivity;
    }

    final EntranceShareActivity activity;

    @Override
    public void onDone() {
        activity.dismiss();
    }
}
