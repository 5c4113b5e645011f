/*
 * Activity that shows a NoteGuidePage, passing the intent's int extra "page_type", or 0 when that
 * extra is absent.
 */
package com.valbetec.westudy.main.ui;

import com.solviren.common.uilib.template.BaseActivity;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.main.ui.page.NoteGuidePage;

public class NoteGuideActivity extends BaseActivity {
    @Override
    public BasePage createPage() {
        int pageType = getIntent().getIntExtra("page_type", 0);
        return new NoteGuidePage(this, pageType);
    }

}
