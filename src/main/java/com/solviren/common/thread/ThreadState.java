/*
 * A task's view of its thread: running flag and start arguments.
 */
package com.solviren.common.thread;

import java.util.List;

public interface ThreadState
{
    boolean isRunning();
    
    List<Object> getArgs();
}
