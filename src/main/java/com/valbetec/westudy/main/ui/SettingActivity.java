/*
 * Swipe-back activity that shows a LoginSettingPage and reports stat action 393024 each time it is
 * created, after the base onCreate has run.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.LoginSettingPage;

public class SettingActivity extends KcBaseSwipeBackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatEventReporter.reportAction(393024);
    }

    @Override
    public BasePage createPage() {
        return new LoginSettingPage(this);
    }


}
