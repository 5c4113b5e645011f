package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;

import com.valbetec.westudy.R;

class WeixinTipsRunnable implements Runnable {
    final WeixinTipsListener outer;

    WeixinTipsRunnable(WeixinTipsListener outer) {
        this.outer = outer;
    }

    /**
     * Hides the toast, restores the plain background and shows the tips view.
     */
    @Override
    public void run() {
        this.outer.outer.toastText.setVisibility(View.GONE);
        this.outer.outer.backgroundImage.setBackgroundResource(R.drawable.helper_bg);
        this.outer.outer.tipsView.setVisibility(View.VISIBLE);
    }
}
