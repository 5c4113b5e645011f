/*
 * Click handler on the finish page's study-again text. It delegates to
 * WeixinTutorial.resetFinishPage to start the tutorial over.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class WeixinAgainClickListener implements View.OnClickListener {
    final WeixinTutorial outer;

    WeixinAgainClickListener(WeixinTutorial outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.resetFinishPage();
    }
}
