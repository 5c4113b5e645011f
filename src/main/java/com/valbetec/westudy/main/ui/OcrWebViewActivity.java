/*
 * Swipe-back activity that shows an ArticleDetailPage. After the base onCreate has run, it tracks
 * stat event 200136, so the event fires on every creation.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.ArticleDetailPage;

public class OcrWebViewActivity extends KcBaseSwipeBackActivity {
    @Override
    public BasePage createPage() {
        return new ArticleDetailPage(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the page has already been set up when the event is
        // tracked.
        StatEventReporter.trackEvent(200136);
    }

}
