/*
 * Swipe-back activity whose content is a TopicListActivity page object; onCreate does nothing
 * beyond calling the base class.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.TopicListActivity;

public class TopicDetailListActivity extends KcBaseSwipeBackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePage createPage() {
        return new TopicListActivity(this);
    }
}
