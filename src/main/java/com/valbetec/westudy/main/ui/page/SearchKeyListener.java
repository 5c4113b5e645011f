/*
 * Makes the Enter key on the search box act like the search button. Blank input with a hint fills
 * in the hint, and anything else is passed to SearchingView.performSearch, which ignores blank
 * text. Only Enter key-down is consumed.
 */
package com.valbetec.westudy.main.ui.page;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    final SearchingView searchView;
    
    SearchKeyListener(SearchingView serachingView) {
        searchView = serachingView;
    }
    
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Acting only on key-down makes one press trigger once.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent != null) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            // Blank input with no hint goes to performSearch, which returns without searching
            // because the text is blank.
            if (((TextUtils.isEmpty(this.searchView.searchInput.getText())) || (TextUtils.isEmpty(this.searchView.searchInput.getText().toString().trim()))) && (this.searchView.hintText != null)) {
                this.searchView.fillSearchText(this.searchView.hintText);
            } else {
                this.searchView.performSearch(true);
            }
            // Returning true consumes Enter, so the field does not also handle it as a newline.
            // Every other key returns false.
            return true;
        }
        return false;
    }
}
