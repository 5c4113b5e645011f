package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.FolderListPage;

/**
 * Swipe-back host of the folder list. Opened for result (request code 0) from the main title bar.
 */
public class FolderActivity extends KcBaseSwipeBackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public PageTemplate createPage() {
        return new FolderListPage(this);
    }
}
