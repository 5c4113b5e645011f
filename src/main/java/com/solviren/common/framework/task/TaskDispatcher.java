/*
 * Turns start intents into running tasks: the class name taken from the intent is instantiated
 * reflectively, initialised with the service, that name and the shared callback manager,
 * registered, then started. The service stops itself once onTaskFinished has emptied the registry.
 */
package com.solviren.common.framework.task;

import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.utils.packages.Logger;

/**
 * 按 intent 的 "task_key_name"（任务类名）取出或创建任务并启动；全部任务结束后停止服务
 */
public class TaskDispatcher {
    private final KTaskSysService service;
    private final TaskRegistry registry = new TaskRegistry();
    private final TaskCallbackManager callbackManager = new TaskCallbackManager(this);

    public TaskDispatcher(KTaskSysService service) {
        this.service = service;
    }

    public void dispatch(Intent intent) {
        if (intent == null) {
            return;
        }
        String taskName = intent.getStringExtra("task_key_name");
        if (TextUtils.isEmpty(taskName)) {
            return;
        }
        BaseTask task = registry.getTask(taskName);
        if (task != null) {
            // 同名任务还在运行
            return;
        }
        try {
            // Needs a public no-argument constructor; any failure here, including a class that is
            // not a BaseTask, is only logged and the intent is dropped.
            task = (BaseTask) Class.forName(taskName).newInstance();
        } catch (Throwable e) {
            Logger.logError("framework", e);
            return;
        }
        task.init(service, taskName, callbackManager);
        registry.putTask(taskName, task);
        task.start(intent);
    }

    public void onTaskFinished(BaseTask task) {
        registry.removeTask(task.getTaskName());
        if (registry.size() == 0) {
            service.stopSelf();
        }
    }
}
