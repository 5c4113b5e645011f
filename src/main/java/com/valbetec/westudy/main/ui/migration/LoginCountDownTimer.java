/*
 * Countdown timer whose only work happens at the end, when it fills the page's progress bar to its
 * maximum of 50 and navigates to the main screen.
 */
package com.valbetec.westudy.main.ui.migration;

import android.os.CountDownTimer;

class LoginCountDownTimer
        extends CountDownTimer {

    LoginCountDownTimer(MigrationLoginView o, long l, long l2) {
        super(l, l2);
        this.owner = o;
    }

    final MigrationLoginView owner;

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        this.owner.timer.cancel();
        this.owner.progressBar.setProgress(50);
        owner.navigateToMain(owner.getActivity());
    }
}
