/*
 * Swipe-back activity whose content is a NoteDetailPage. It sets page style -1 before building the
 * page, and its onCreate adds nothing beyond the base class.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.NoteDetailPage;

public class NoteDetailActivity extends KcBaseSwipeBackActivity {


    @Override
    public BasePage createPage() {
        setPageStyle(-1);
        return new NoteDetailPage(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
