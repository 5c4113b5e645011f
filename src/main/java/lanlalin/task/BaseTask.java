package lanlalin.task;

/**
 * SDK 内部的后台任务，即应用的 com.solviren.common.thread.BaseTask：execute 把 run 交给线程池
 */
public abstract class BaseTask extends com.solviren.common.thread.BaseTask {
}
