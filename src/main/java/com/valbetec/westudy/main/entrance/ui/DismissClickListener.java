/*
 * Handles the done button: it closes the clipboard activity, opens the folder chooser dialog, and
 * reports the tap as a stat action.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.view.View;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class DismissClickListener
        implements View.OnClickListener {


    DismissClickListener(EntranceClipboardActivity clipboardActivity) {
        activity = clipboardActivity;
    }

    final EntranceClipboardActivity activity;

    @Override
    public void onClick(View view) {
        activity.dismiss();
        // The dialog is built with the application context, not with the activity that dismiss has
        // just finished.
        activity.showFavoriteDialog();

        StatEventReporter.reportAction(393105);
    }
}
