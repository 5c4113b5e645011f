/*
 * FutureTask that, whatever the outcome, posts a call to its KAsyncTask's finish through
 * TaskExecutor, so finish runs after success, failure and cancellation alike.
 */
package com.solviren.common.framework.task;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * 后台结束（含取消）后回到主线程调用 finish
 */
final class TaskFuture<Result> extends FutureTask<Result> {
    final KAsyncTask<?, ?, Result> task;

    TaskFuture(KAsyncTask<?, ?, Result> task, Callable<Result> callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        Result result = null;
        // A cancelled future passes null; so does a failed one, since get then throws and the
        // error is only logged.
        if (!isCancelled()) {
            try {
                result = get();
            } catch (Throwable e) {
                Logger.logError("framework", e);
            }
        }
        final Result finalResult = result;
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                task.finish(finalResult);
            }
        });
    }
}
