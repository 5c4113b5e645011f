/*
 * Swipe-back activity whose content is a NoteSharePage. Page style -1 is set before the page is
 * built, and onCreate only defers to the base class.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.NoteSharePage;

public class NoteShareActivity extends KcBaseSwipeBackActivity {
    @Override
    public BasePage createPage() {
        setPageStyle(-1);
        return new NoteSharePage(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
