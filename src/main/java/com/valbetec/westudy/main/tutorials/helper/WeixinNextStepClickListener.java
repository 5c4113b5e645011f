/*
 * Attached to the begin button. A click starts the step sequence through
 * WeixinTutorial.showNextStep, which sets step to 1.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class WeixinNextStepClickListener implements View.OnClickListener {
    final WeixinTutorial outer;

    WeixinNextStepClickListener(WeixinTutorial outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.showNextStep();
    }
}
