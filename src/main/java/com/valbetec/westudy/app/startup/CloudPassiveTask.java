package com.valbetec.westudy.app.startup;

/**
 * Passive task for the cloud step. Its run method does nothing.
 */
class CloudPassiveTask implements Runnable {

    final CloudStartup owner;

    CloudPassiveTask(CloudStartup svc) {
        owner = svc;
    }

    @Override
    public void run() {}
}
