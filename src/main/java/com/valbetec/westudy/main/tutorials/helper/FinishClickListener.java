/*
 * Click handler that closes the activity hosting the tutorial page, then applies the slide-right
 * enter and exit animations to that closing transition.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.valbetec.westudy.R;

class FinishClickListener implements View.OnClickListener {
    final WeixinTutorialPage tutorial;

    FinishClickListener(WeixinTutorialPage tutorialView) {
        this.tutorial = tutorialView;
    }

    @Override
    public void onClick(View v) {
        tutorial.getActivity().finish();
        tutorial.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
