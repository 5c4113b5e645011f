/*
 * Handles a tap on the clipboard float panel: it starts collecting, then sends three stat events,
 * two of which carry the clipboard URL.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.view.View;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class CollectClickListener
        implements View.OnClickListener {


    CollectClickListener(EntranceClipboardActivity clipboardActivity) {
        activity = clipboardActivity;
    }

    final EntranceClipboardActivity activity;

    @Override
    public void onClick(View view) {
        // The reports below run whether or not startCollect returned early.
        activity.startCollect();

        StatEventReporter.report(393076, new String[]{activity.clipboardUrl});
        StatEventReporter.report(393103, new String[]{
                "2"});
        StatEventReporter.report(393104, new String[]{
                "1", activity.clipboardUrl
        });
    }
}
