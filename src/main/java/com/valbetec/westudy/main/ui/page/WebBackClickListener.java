/*
 * Handles the title bar's left button. It steps back in the web history and shows the close
 * buttons when there is history. Otherwise it finishes the activity with a slide-right transition.
 * When the web view was never set up, it does nothing.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.R;

class WebBackClickListener implements View.OnClickListener {

    final WebPage page;

    WebBackClickListener(final WebPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        if (page.webView != null) {
            if (page.webView.canGoBack()) { //网页可以返回的情况下
                page.webView.goBack(); //回到上一页
                page.titleBar.showCloseButtons();
            } else {
                page.getActivity().finish();
                page.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        }
    }
}
