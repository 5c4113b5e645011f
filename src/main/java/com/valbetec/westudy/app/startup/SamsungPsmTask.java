package com.valbetec.westudy.app.startup;

/**
 * Main task for the PSM step. It runs the workaround on the task's thread.
 */
class SamsungPsmTask implements Runnable {

    final SamsungPsmStartup owner;

    SamsungPsmTask(SamsungPsmStartup svc) {
        owner = svc;
    }

    @Override
    public void run() {
        owner.applyPsmWorkaround();
    }
}
