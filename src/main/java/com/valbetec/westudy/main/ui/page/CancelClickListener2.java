/*
 * Decides what the search bar's right-hand button does when tapped, based on whether the input is
 * blank and whether SearchingView has a hint. Blank input with no hint closes the keyboard and
 * asks the page to leave search. Blank input with a hint copies the hint into the box. Any
 * non-blank input runs a search.
 */
package com.valbetec.westudy.main.ui.page;

import android.text.TextUtils;
import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final SearchingView searchView;
    
    CancelClickListener2(SearchingView searchingView) {
        searchView = searchingView;
    }

    public void onClick(View paramView) {
        String searchInput = this.searchView.searchInput.getText().toString();
        // Blank input without a hint: the button acts as "cancel"
        if ((TextUtils.isEmpty(searchInput)||TextUtils.isEmpty(searchInput.trim()))&&(this.searchView.hintText == null)){
            // A keyboard failure is swallowed so that the message to the page below is still sent.
            try {
                searchView.hideKeyboard();
            } catch (Exception e) {
            }
            // The 100 ms delay lets the keyboard start hiding before the page handles message 11.
            this.searchView.searchingPage.getHandler().sendEmptyMessageDelayed(11, 100L);
        } else if ((!TextUtils.isEmpty(searchInput)&&!TextUtils.isEmpty(searchInput.trim()))||(this.searchView.hintText == null)) {
            this.searchView.performSearch(true);
        } else {
            this.searchView.fillSearchText(this.searchView.hintText);
        }
    }
}
