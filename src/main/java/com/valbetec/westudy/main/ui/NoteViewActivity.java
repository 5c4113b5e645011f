/*
 * Hosts a NoteViewPage on the AbsActivity2 base. Unlike the note screens built on
 * KcBaseSwipeBackActivity, it sets no page style, and onCreate only calls the superclass.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.AbsActivity2;
import com.valbetec.westudy.main.ui.page.NoteViewPage;

public class NoteViewActivity extends AbsActivity2 {


    @Override
    public BasePage createPage() {
        return new NoteViewPage(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
