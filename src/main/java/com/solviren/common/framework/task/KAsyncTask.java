/*
 * Runs doInBackground on ThreadPool through a FutureTask built once per instance, calling
 * onPreExecute on the caller's thread first. finish, visible only in this package, delivers the
 * result, marks the task finished and then calls onFinished.
 */
package com.solviren.common.framework.task;

import com.solviren.common.thread.pool.ThreadPool;

import java.util.concurrent.FutureTask;

/**
 * One-shot task run through ThreadPool. Status moves from PENDING to RUNNING to FINISHED and
 * never goes back.
 */
public abstract class KAsyncTask<Params, Progress, Result> {

    public static enum Status {
        PENDING,
        RUNNING,
        FINISHED,
    }

    private volatile Status status = Status.PENDING;

    /**
     * The worker and the future are created with the object, so each instance supports exactly one
     * run.
     */
    private final TaskCallable<Params, Result> worker = new TaskWorker<Params, Result>(this);

    private final FutureTask<Result> future = new TaskFuture<Result>(this, worker);

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params msg);

    protected void onPostExecute(Result result) {
    }

    protected void onCancelled() {
    }

    protected void onFinished() {
    }

    public final KAsyncTask<Params, Progress, Result> execute(Params msg) {
        if (status != Status.PENDING) {
            switch (status) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task:" + " the task is already running.");
                case FINISHED:
                    throw new IllegalStateException("Cannot execute task:" + " the task has already been executed " + "(a task can be executed only once)");
                default: // go through
                    break;
            }
        }

        // Status becomes RUNNING before onPreExecute, so a nested execute from that hook throws.
        status = Status.RUNNING;

        onPreExecute();

        // The parameter is stored on the worker before the future is handed to the pool, so it is
        // in place when the work runs.
        worker.param = msg;
        ThreadPool.execute(future);
        return this;
    }

    final void finish(Result result) {
        // A cancelled task gets null in onPostExecute. FINISHED is set before onFinished, so that
        // hook already sees the final status.
        onPostExecute(isCancelled() ? null : result);
        status = Status.FINISHED;
        onFinished();
    }

    public final boolean isCancelled() {
        return future.isCancelled();
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Delegates to FutureTask, which returns false if the task has already completed or been
        // cancelled.
        return future.cancel(mayInterruptIfRunning);
    }
}
