/*
 * Closes the activity hosting the tutorial. overridePendingTransition is called right after finish
 * so the exit plays the slide right animations instead of the default transition.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.valbetec.westudy.R;

class WeixinFinishClickListener implements View.OnClickListener {

    final WeixinTutorial outer;

    WeixinFinishClickListener(WeixinTutorial outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        this.outer.getActivity().finish();
        this.outer.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
