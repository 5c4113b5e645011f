/*
 * Swipe-back activity that shows a SearchingPage and keeps a reference to it so results from other
 * activities can be forwarded. It reports stat action 393019 on each creation.
 */
package com.valbetec.westudy.main.ui;

import android.content.Intent;
import android.os.Bundle;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.main.ui.page.SearchingPage;

public class SearchingActivity extends KcBaseSwipeBackActivity {
    /**
     * Assigned in createPage; it is null until then, and forwarding checks for that.
     */
    private SearchingPage page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatEventReporter.reportAction(393019);
    }


    @Override
    public BasePage createPage() {
        page = new SearchingPage(this);
        return page;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        asyncQueryResult(requestCode, resultCode, data);

    }

    private void asyncQueryResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with result code 100 is passed to the page's handleIntent; every
        // other result is ignored.
        if (requestCode == 0 && resultCode == 100) {
            if (page != null)
                page.handleIntent(data);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
