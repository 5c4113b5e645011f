/*
 * Countdown for the splash page that does nothing on each tick and, when the time runs out,
 * cancels the page's timer and starts the main activity.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.CountDownTimer;

class SplashTimer extends CountDownTimer {

    final SplashPage splash;

    /**
     * l is the total duration and l1 the tick interval, both in milliseconds, as CountDownTimer
     * takes them.
     */
    SplashTimer(SplashPage splash, long l, long l1)
    {
        super(l, l1);
        this.splash = splash;
    }

    @Override
    public void onTick(long l)
    {
    }

    @Override
    public void onFinish()
    {
        splash.splashTimer.cancel();
        SplashPage.startMainActivity(splash.getActivity());
    }
}
