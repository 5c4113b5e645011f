/*
 * Handles the collected button on the share panel: it closes the share activity, opens its folder
 * chooser and reports the tap as a stat action.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.view.View;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class ShareClickListener
        implements View.OnClickListener {


    ShareClickListener(EntranceShareActivity shareActivity) {
        activity = shareActivity;
    }

    final EntranceShareActivity activity;

    @Override
    public void onClick(View view) {
        activity.dismiss();
        activity.showFavoriteDialog();

       StatEventReporter.reportAction(393106);
    }
}
