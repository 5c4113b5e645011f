package com.valbetec.westudy.app.startup;

import com.solviren.common.framework.broadcast.BroadcastCenter;
import com.valbetec.libwestudy.startup.StartupStep;
import com.valbetec.westudy.app.services.ProcessService;

/**
 * This step has only a main task. Its idle and passive tasks are null.
 */
public class ServiceStartup extends StartupStep {

    @Override
    protected Runnable createMainTask() {
        return new ServiceStartupTask(this);
    }

    @Override
    protected Runnable createIdleTask() {
        return null;
    }

    @Override
    protected Runnable createPassiveTask() {
        return null;
    }

    /**
     * Reached through the deferred task that the main task queues as its last action.
     */
    void startServices() {
        ProcessService.launch();
        BroadcastCenter.init();
    }
}
