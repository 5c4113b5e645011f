/*
 * Base for framework tasks. It records a start time, reports that start with the task key and
 * process id, runs the work with a Bundle taken from the starting intent, and forwards each
 * lifecycle step to an optional TaskCallbackManager. init must run before start, or the name and
 * callback stay null.
 */
package com.solviren.common.framework.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.framework.service.stats.TaskStatsReporter;
import com.solviren.common.utils.packages.Logger;

public abstract class BaseTask extends KAsyncTask {
	private String taskName;
	private long startTime;
	private Context context;
	private TaskCallbackManager callback;
	/**
	 * The flag the callback manager checks before sending any message; it starts false.
	 */
	private boolean callbackEnabled;

	@Override
	protected void onPostExecute(Object result) {
		// A result must be a Bundle or null; finish passes null when the task was cancelled.
		onResult((Bundle) result);
	}

	protected void init(Context context, String taskName,
                        TaskCallbackManager callback) {
		this.taskName = taskName;
		this.callback = callback;
		this.context = context;
	}

	protected boolean isCallbackEnabled() {
		return callbackEnabled;
	}

	public long getElapsedTime() {
		long diff = 0;
		// A startTime of 0 means the task was never started, so the result is 0; a clock that goes
		// backwards is also clamped to 0. For example, a start at 1000 ms read at 1250 ms gives
		// 250.
		if (startTime != 0) {
			diff = System.currentTimeMillis() - startTime;
		}
		return diff <= 0 ? 0 : diff;
	}
	
	public long getStartTime(){
		return startTime;
	}

	public String getTaskName() {
		return taskName;
	}
	
	public void start(Intent intent) {
		Logger.log("framework", "KmBaseTask excute");
		// A null intent is ignored: no start time is set, nothing is reported and nothing is
		// executed. A second start with an intent throws from execute.
		if (intent != null) {
			startTime = System.currentTimeMillis();
			TaskStatsReporter.reportStart(getKey(), startTime, android.os.Process.myPid());
			// The "task_key_data" extra becomes the background parameter; if the extra is absent
			// it is null.
			execute(intent.getBundleExtra("task_key_data"));
		}
	}

	@Override
	protected void onPreExecute() {
		Logger.log("framework", "KmBaseTask onPreExecute");
		if (callback != null) {
			callback.notifyStarted(this);
		}
	}

	protected void onResult(Bundle result) {
		Logger.log("framework", "KmBaseTask onPostExecute " + taskName);
		if (callback != null) {
			callback.notifyResult(this, result);
		}
	}

	@Override
	protected void onCancelled() {
		Logger.log("framework", "KmBaseTask onCancelled");
		if (callback != null) {
			callback.notifyCancelled(this);
		}
	}

	@Override
	protected void onFinished() {
		Logger.log("framework", "KmBaseTask onFinished " + taskName);
		if (callback != null) {
			// notifyFinished also tells the dispatcher, which runs even when callbacks are
			// disabled.
			callback.notifyFinished(this);
		}
	}

	/**
	 * This key is what the start is reported under.
	 */
	protected abstract String getKey();
}
