/*
 * Swipe-back activity whose only job is to host an AiSortPage; createPage builds that page and
 * onCreate just defers to the base class.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.AiSortPage;

public class AISortActivity extends KcBaseSwipeBackActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public PageTemplate createPage() {
        return new AiSortPage(this);
    }
}
