/*
 * A map of tasks keyed by name, with every access synchronized on the registry. It supports
 * lookup, insertion, removal, counting, and finding the task that has run the longest.
 */
package com.solviren.common.framework.task;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TaskRegistry {

	private Map<String, BaseTask> tasks;

	TaskRegistry() {
		tasks = new HashMap<String, BaseTask>();
	}

	public synchronized BaseTask getTask(String taskName) {
		return tasks.get(taskName);
	}

	public synchronized void putTask(String taskName, BaseTask task) {
		// Null tasks are ignored; putting an existing name replaces the earlier task.
		if (task != null) {
			tasks.put(taskName, task);
		}
	}

	public synchronized void removeTask(String taskName) {
		tasks.remove(taskName);
	}

	public synchronized int size() {
		return tasks.size();
	}

	/**
	 * Only an elapsed time strictly above the current best wins, so ties keep the first task found
	 * and tasks with 0 elapsed time are never chosen. For tasks at 120 and 300 ms, the 300 ms task
	 * is returned; an empty registry or one with only unstarted tasks gives null.
	 */
	public synchronized BaseTask getLongestRunning() {
		long maxTime = 0;
		BaseTask longest = null;
		Set<Map.Entry<String, BaseTask>> entries = tasks.entrySet();
		for (Map.Entry<String, BaseTask> e : entries) {
			if (e != null) {
				BaseTask task = e.getValue();
				if (task != null) {
					long time = task.getElapsedTime();
					if (time > maxTime) {
						maxTime = time;
						longest = task;
					}
				}
			}
		}
		
		return longest;
	}
}
