/*
 * Click handler that asks the tutorial page it holds to restart from its first step.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class StudyAgainClickListener implements View.OnClickListener{
    final WeixinTutorialPage tutorial;
    StudyAgainClickListener(WeixinTutorialPage tutorialView) {
        this.tutorial = tutorialView;
    }

    @Override
    public void onClick(View v) {
        tutorial.restartTutorial();
    }
}
