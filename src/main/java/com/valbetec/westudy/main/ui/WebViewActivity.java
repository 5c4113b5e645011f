/*
 * Swipe-back activity hosting a WebDetailPage. On creation it switches the window to a translucent
 * pixel format and reports stat action 393025.
 */
package com.valbetec.westudy.main.ui;

import android.graphics.PixelFormat;
import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.WebDetailPage;

public class WebViewActivity extends KcBaseSwipeBackActivity {

    @Override
    public BasePage createPage() {
        return new WebDetailPage(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TRANSLUCENT gives the window surface an alpha channel; it is set after the base onCreate
        // has finished.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        StatEventReporter.reportAction(393025);
    }

}
