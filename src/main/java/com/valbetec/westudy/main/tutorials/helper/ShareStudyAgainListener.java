/*
 * Study-again handler: sends the share tutorial back to its intro page by calling showBeginPage on
 * the page it was built with.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

class ShareStudyAgainListener implements View.OnClickListener{
    final ShareHelperPage page;

    ShareStudyAgainListener(ShareHelperPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.showBeginPage();
    }
}
