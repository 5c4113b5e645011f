package com.valbetec.westudy.app.startup;

/**
 * Idle task for the PSM step. Its run method does nothing.
 */
class SamsungPsmIdleTask implements Runnable {

    final SamsungPsmStartup owner;

    SamsungPsmIdleTask(SamsungPsmStartup svc) {
        owner = svc;
    }

    @Override
    public void run() {}
}
