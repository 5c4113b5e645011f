/*
 * Test screen whose page is a TestServerPanel built with this activity as its context.
 */
package com.valbetec.westudy.main.ui.test;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.libwestudy.baseui.BaseActivity2;

public class TestServerActivity extends BaseActivity2
{
    @Override
    public PageTemplate createPage()
    {
        return new TestServerPanel(this);
    }
}
