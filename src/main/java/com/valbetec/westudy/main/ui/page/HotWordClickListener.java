/*
 * Click handler that posts the clicked TextView's text to the SearchingPage handler as message 7.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

class HotWordClickListener implements View.OnClickListener {
    final SearchingPage page;

    HotWordClickListener(SearchingPage searchingPage) {
        page = searchingPage;
    }

    @Override
    public void onClick(View v) {
        // Null and any non-TextView are ignored.
        if (v == null || !(v instanceof TextView)) {
            return;
        }
        Message msg = page.getHandler().obtainMessage(7, ((TextView) v).getText().toString());
        msg.sendToTarget();
    }
}
