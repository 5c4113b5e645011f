/*
 * Swipe-back activity that shows a WxAssistantPage; createPage builds a new page on each call, and
 * onCreate only calls the superclass.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.WxAssistantPage;

public class WXAssistantActivity extends KcBaseSwipeBackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePage createPage() {
        return new WxAssistantPage(this);
    }
}
