package com.valbetec.westudy.app.startup;

/**
 * Idle task for the cloud step. Its run method does nothing.
 */
class CloudIdleTask implements Runnable {

    final CloudStartup owner;

    CloudIdleTask(CloudStartup svc) {
        owner = svc;
    }

    @Override
    public void run() {}
}
