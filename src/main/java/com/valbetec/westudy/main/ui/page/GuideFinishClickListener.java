/*
 * Closes the activity hosting GuideFinishPage when that page's finish button is clicked.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class GuideFinishClickListener implements View.OnClickListener {

    final GuideFinishPage page;


    GuideFinishClickListener(GuideFinishPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.getActivity().finish();
    }
}
