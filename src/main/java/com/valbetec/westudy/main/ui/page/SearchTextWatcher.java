/*
 * Keeps the search button's label and colour in line with the search text, and tells the page when
 * the text becomes blank. It also starts the search that SearchingView.fillSearchText requests.
 * The hint state comes from SearchingView.hintText.
 */
package com.valbetec.westudy.main.ui.page;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.favorite.TextChangedListener;
import com.valbetec.westudy.R;

class SearchTextWatcher implements TextChangedListener {
    final SearchingView searchView;
    
    SearchTextWatcher(SearchingView searchingView) {
        searchView = searchingView;
    }
    
    @Override
    public void onEditableChanged(Editable paramEditable) {
        String string = paramEditable.toString();
        // Blank text with no hint turns the button into a black "cancel" and sends message 0 to
        // the page.
        if (((TextUtils.isEmpty(string)) || (TextUtils.isEmpty(string.trim()))) && (this.searchView.hintText == null)) {
            this.searchView.searchingPage.getHandler().obtainMessage(0).sendToTarget();
            this.searchView.cancelButton.setText(R.string.cancel);
            this.searchView.cancelButton.setTextColor(Color.BLACK);
            return;
        }
        // Blank text with a hint keeps the green "search" label, because tapping it will fill in
        // the hint. Message 0 is still sent.
        if ((TextUtils.isEmpty(string)) || (TextUtils.isEmpty(string.trim()))) {
            this.searchView.cancelButton.setText(R.string.search);
            this.searchView.cancelButton.setTextColor(Color.parseColor("#42bd41"));
            this.searchView.searchingPage.getHandler().sendEmptyMessage(0);
            return;
        }
        this.searchView.cancelButton.setText(R.string.search);
        this.searchView.cancelButton.setTextColor(Color.parseColor("#42bd41"));
        // Text filled in from the hint starts the search right away
        if (this.searchView.searchPending) {
            this.searchView.searchPending = false;
            this.searchView.searchingPage.searchLocal(string, true, true);
        }
    }
}
