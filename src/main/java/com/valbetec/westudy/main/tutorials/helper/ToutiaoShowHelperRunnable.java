/*
 * Last step of the share helper sequence, run 1500 ms after ToutiaoFadeOutListener shows the
 * toast. It hides the toast, restores the plain helper background, reveals the finish page and
 * reports a statistics action.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;

class ToutiaoShowHelperRunnable implements Runnable {
    final ToutiaoFadeOutListener outer;

    ToutiaoShowHelperRunnable(ToutiaoFadeOutListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.toastText.setVisibility(View.GONE);
        outer.outer.bgImage.setBackgroundResource(R.drawable.helper_bg);
        outer.outer.finishPage.setVisibility(View.VISIBLE);
        StatEventReporter.reportAction(393058);
    }
}
