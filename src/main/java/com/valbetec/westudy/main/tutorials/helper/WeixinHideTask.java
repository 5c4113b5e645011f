/*
 * Delayed step posted by WeixinHideListener: hides the toast, restores the plain helper background
 * and calls the page's showFinishPage, reaching the page through that listener.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.valbetec.westudy.R;

class WeixinHideTask implements Runnable {
    final WeixinHideListener listener;

    WeixinHideTask(WeixinHideListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.page.toastText.setVisibility(View.GONE);
        listener.page.background.setBackgroundResource(R.drawable.helper_bg);
        listener.page.showFinishPage();
    }
}
