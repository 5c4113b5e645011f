/*
 * Animation listener for the weixin tutorial: when its animation ends it shows the toast text,
 * hides the top image, and after 1500 ms runs a WeixinHideTask, which moves on to the finish page.
 * Start and repeat do nothing.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.view.View;
import android.view.animation.Animation;

import com.solviren.common.thread.TaskExecutor;

class WeixinHideListener implements Animation.AnimationListener{
    final WeixinTutorialPage page;

    WeixinHideListener(WeixinTutorialPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        page.toastText.setVisibility(View.VISIBLE);
        page.topImage.setVisibility(View.GONE);
        TaskExecutor.postDelayed(new WeixinHideTask(this), 1500);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
