/*
 * TaskRunner started by WarmupTask. Its run method has an empty body, so starting it does no work
 * of its own.
 */
package com.valbetec.westudy.warmup;

import com.solviren.common.thread.TaskRunner;

/**
 * @describe 预热任务的执行体，不做任何事
 */

class WarmupThread extends TaskRunner {
    final WarmupTask owner;

    WarmupThread(WarmupTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {

    }
}
