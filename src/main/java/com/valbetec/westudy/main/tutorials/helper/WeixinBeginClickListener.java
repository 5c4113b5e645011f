/*
 * Attached to the know button. A click hides the tips view and shows the finish page through
 * WeixinTutorial.showFinishPage.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class WeixinBeginClickListener implements View.OnClickListener {
    final WeixinTutorial outer;

    WeixinBeginClickListener(WeixinTutorial outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.showFinishPage();
    }
}
