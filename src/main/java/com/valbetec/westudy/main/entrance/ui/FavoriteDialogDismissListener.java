/*
 * Callback given to the clipboard activity's folder dialog; when the dialog reports done, it
 * closes that activity, which clears its timer and its prompt-showing setting.
 */
package com.valbetec.westudy.main.entrance.ui;

import com.valbetec.libdata.studyengine.favorite.ActionCallback;

class FavoriteDialogDismissListener
        implements ActionCallback {


    FavoriteDialogDismissListener(EntranceClipboardActivity clipboardActivity) {
        activity = clipboardActivity;
    }

    final EntranceClipboardActivity activity;

    @Override
    public void onDone() {
        activity.dismiss();
    }
}
