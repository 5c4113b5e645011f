/*
 * Clears the search history list of a SearchingPage on click and tells the page to hide the
 * history area.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
    final SearchingPage page;

    ClearHistoryClickListener(SearchingPage searchingPage) {
        page = searchingPage;
    }

    @Override
    public void onClick(View v) {
        page.historyAdapter.clear();
        page.updateHistoryVisibility(false);
    }
}
