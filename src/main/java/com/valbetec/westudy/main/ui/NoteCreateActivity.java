/*
 * Activity with no swipe-back that only hosts a NoteCreatePage; createPage builds it for this
 * activity and onCreate adds nothing to the base class.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.libwestudy.baseui.AbsActivity2;
import com.valbetec.westudy.main.ui.page.NoteCreatePage;

/**
 * 随记创建页面
 */
public class NoteCreateActivity extends AbsActivity2{
    @Override
    public PageTemplate createPage() {
        return new NoteCreatePage(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
