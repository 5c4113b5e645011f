/*
 * Queued one second after the second step click. It shows the save success drawable on the top
 * image, then queues ToutiaoRestartRunnable one second later to animate it out.
 */
package com.valbetec.westudy.main.tutorials.helper;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.westudy.R;

class ToutiaoSaveSuccessRunnable implements Runnable {
    final ToutiaoStepClickListener outer;

    ToutiaoSaveSuccessRunnable(ToutiaoStepClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.topImage.setImageResource(R.drawable.helper_top_save_success);
        TaskExecutor.executeDelayed(new ToutiaoRestartRunnable(this), 1000);
    }
}
