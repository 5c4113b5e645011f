/*
 * A Callable that carries its input in a package-visible field.
 */
package com.solviren.common.framework.task;

import java.util.concurrent.Callable;

abstract class TaskCallable<Params, Result> implements Callable<Result> {
	Params param;
}
