package com.valbetec.westudy.app.startup;

/**
 * Calls the owning step's startServices from the executor, after the main task's synchronous work
 * has been queued.
 */
class DeferredStartupTask implements Runnable {

    final ServiceStartupTask parent;

    DeferredStartupTask(ServiceStartupTask t) {
        parent = t;
    }

    @Override
    public void run() {
        parent.owner.startServices();
    }
}
