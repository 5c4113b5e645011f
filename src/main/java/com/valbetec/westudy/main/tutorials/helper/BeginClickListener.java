/*
 * Click handler that forwards a tap to the tutorial page it holds, which then shows the second
 * step.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class BeginClickListener implements View.OnClickListener {
    final WeixinTutorialPage tutorial;
    BeginClickListener(WeixinTutorialPage tutorialView) {
        this.tutorial = tutorialView;
    }

    @Override
    public void onClick(View v) {
        tutorial.showSecondStep();
    }
}
