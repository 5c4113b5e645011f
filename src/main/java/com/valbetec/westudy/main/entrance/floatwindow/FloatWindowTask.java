package com.valbetec.westudy.main.entrance.floatwindow;

/**
 * The service's 1 s poll.
 */
class FloatWindowTask implements Runnable {
    final FloatWindowService service;

    FloatWindowTask(FloatWindowService floatWindowService) {
        this.service = floatWindowService;
    }

    @Override
    public void run() {
        service.refreshState();
    }
}
