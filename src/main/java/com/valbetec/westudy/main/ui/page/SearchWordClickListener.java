/*
 * Click handler for a search word; it posts the clicked TextView's text as message 7 to the
 * SearchingPage handler and ignores null and other views.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;
import android.widget.TextView;

class SearchWordClickListener implements View.OnClickListener {
    final SearchingPage page;

    SearchWordClickListener(SearchingPage searchingPage) {
        page = searchingPage;
    }

    @Override
    public void onClick(View v) {
        if (v == null || !(v instanceof TextView)) {
            return;
        }

        page.getHandler().obtainMessage(7, ((TextView) v).getText().toString()).sendToTarget();
    }
}
