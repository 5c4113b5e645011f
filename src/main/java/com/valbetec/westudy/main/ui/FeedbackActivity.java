/*
 * Swipe-back activity that only hosts a WebPage; createPage builds it for this activity and
 * onCreate adds nothing to the base class.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.WebPage;

public class FeedbackActivity extends KcBaseSwipeBackActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public PageTemplate createPage() {
        return new WebPage(this);
    }
}
