/*
 * Swipe-back activity that only hosts a SortDetailPage; createPage builds it for this activity and
 * onCreate adds nothing to the base class.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.SortDetailPage;

public class AISortDetailListActivity extends KcBaseSwipeBackActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public PageTemplate createPage() {
        return new SortDetailPage(this);
    }
}
