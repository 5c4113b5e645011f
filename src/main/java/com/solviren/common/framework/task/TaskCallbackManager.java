/*
 * Turns task lifecycle events into numerically coded messages keyed by task name, sent only when
 * the task enables callbacks. It also tells the owning TaskDispatcher whenever a task finishes.
 */
package com.solviren.common.framework.task;

import android.os.Bundle;

import com.solviren.common.utils.packages.Logger;

public class TaskCallbackManager {

	private TaskDispatcher manager;

	TaskCallbackManager(TaskDispatcher manager) {
		this.manager = manager;
	}

	protected void notifyStarted(BaseTask task) {
		if (task.isCallbackEnabled()) {
			// The start and result notifications share code 4; a start carries no Bundle.
			sendMessage(4, task.getTaskName(),
					null);
		}
	}

	protected void notifyResult(BaseTask task, Bundle msg) {
		if (task.isCallbackEnabled()) {
			sendMessage(4, task.getTaskName(),
					msg);
		}
	}

	protected void notifyCancelled(BaseTask task) {
		Logger.log("framework", "KTaskCallbackManager_onCanceled");
		if (task.isCallbackEnabled()) {
			sendMessage(2, task.getTaskName(),
					null);
		}
	}

	protected void notifyFinished(BaseTask task) {
		Logger.log("framework", "KTaskCallbackManager_onFinished");
		if (task.isCallbackEnabled()) {
			sendMessage(1, task.getTaskName(),
					null);
		}
		// The dispatcher is told outside the flag check, so its bookkeeping happens even when
		// callbacks are off.
		manager.onTaskFinished(task);
	}

    public void sendMessage(int callbackFinished, String taskName, Bundle o) {
    }
}
