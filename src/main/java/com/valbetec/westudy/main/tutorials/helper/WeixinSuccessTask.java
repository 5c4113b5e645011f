/*
 * First timer after the weixin save step: puts the success image on the page's top image and, 1000
 * ms later, posts a WeixinRestartTask that starts the hide animation. It reaches the page through
 * the click listener that posted it.
 */
package com.valbetec.westudy.main.tutorials.helper;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.westudy.R;

class WeixinSuccessTask implements Runnable {
    final WeixinStepClickListener clickListener;

    WeixinSuccessTask(WeixinStepClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.page.topImage.setImageResource(R.drawable.helper_top_save_success);
        // 一段时间后消失
        TaskExecutor.postDelayed(new WeixinRestartTask(this), 1000);
    }
}
