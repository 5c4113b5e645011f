/*
 * Click handler for the share tutorial's begin button: hides the intro page, shows the first
 * background, places the message bubble 80 dp below the top and 50 dp from the right, animates the
 * dialog text in, and sets the page's stepIndex to 1.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.widget.RelativeLayout;

import com.solviren.common.utils.system.ScreenUtil;
import com.valbetec.westudy.R;

class ShareBeginListener implements View.OnClickListener{
    final ShareHelperPage page;

    ShareBeginListener(ShareHelperPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.beginPage.setVisibility(View.GONE);
        page.bgImage.setBackgroundResource(R.drawable.helper_zhihu_1);
        RelativeLayout.LayoutParams testParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        testParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        testParam.setMargins(0, ScreenUtil.dpToPx(80),
                ScreenUtil.dpToPx(50),
                0);
        page.messageView.setLayoutParams(testParam);
        page.messageView.setVisibility(View.VISIBLE);
        page.dialogText.startAnimation(page.windowShowAnim);
        page.stepIndex = 1;
    }
}
