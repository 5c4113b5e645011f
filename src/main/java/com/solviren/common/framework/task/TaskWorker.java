/*
 * Callable that runs the task's doInBackground with whatever value the inherited TaskCallable
 * param field holds when call runs.
 */
package com.solviren.common.framework.task;

/**
 * 在后台线程调用 doInBackground
 */
final class TaskWorker<Params, Result> extends TaskCallable<Params, Result> {
    final KAsyncTask<Params, ?, Result> task;

    TaskWorker(KAsyncTask<Params, ?, Result> task) {
        this.task = task;
    }

    @Override
    public Result call() throws Exception {
        return task.doInBackground(param);
    }
}
