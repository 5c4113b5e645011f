/*
 * Run one second after the step 3 click. It swaps the right image to the save success drawable,
 * then queues WeixinSavingDelayRunnable to hide it one second later.
 */
package com.valbetec.westudy.main.tutorials.helper;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.westudy.R;

class WeixinSavingRunnable implements Runnable {
    final WeixinStepClickListener2 outer;

    WeixinSavingRunnable(WeixinStepClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.outer.rightImage.setImageResource(R.drawable.helper_save_success);
        TaskExecutor.executeDelayed(new WeixinSavingDelayRunnable(this), 1000);
    }
}
