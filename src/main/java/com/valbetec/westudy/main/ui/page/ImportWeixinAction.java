/*
 * Guide item action that starts WeixinImportActivity from the GuideCoursePage's context, then
 * applies the slide transition on its activity. Unlike the other actions it does not go through
 * openTutorial, so a launch failure is not caught here.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.tutorials.WeixinImportActivity;

class ImportWeixinAction implements GuideItemAction {

    final GuideCoursePage page;

    ImportWeixinAction(GuideCoursePage page) {
        this.page = page;
    }

    @Override
    public void run() {
        Intent intent=new Intent(page.getContext(), WeixinImportActivity.class);
        page.getContext().startActivity(intent);
        page.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
