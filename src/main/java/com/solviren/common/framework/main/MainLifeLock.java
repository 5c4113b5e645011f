/*
 * Tracks lock objects that keep the main process alive. MainExitChecker asks isAnyLocked before
 * exiting, and dumpLockers logs each lock's tag, age and state. Both static methods walk the
 * shared locks set while holding the class-wide lock object.
 */
package com.solviren.common.framework.main;

import com.solviren.common.utils.packages.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 维持主进程生命的锁
 */
public class MainLifeLock
{
	private static final Object lock = new Object();
	private volatile AtomicBoolean state;
	private long startTime;
	private String tag;
	
	// 所有锁的集合
	private static Set<MainLifeLock> locks = Collections.synchronizedSet(new HashSet<MainLifeLock>()); 
	
	/**
	 * Returns true as soon as one registered lock reports locked; an empty set yields false.
	 */
	static public boolean isAnyLocked()
	{
		synchronized(lock)
		{
			for (MainLifeLock locker : locks)
			{
				if (locker.isLocked())
				{
					return true;
				}
			}
			
			return false;
		}
	}
	
	public boolean isLocked()
	{
		return state.get();
	}
	
	private void logState()
	{
		// Elapsed time is counted in milliseconds from startTime.
		Logger.log("framework_MainLifeLock", "Locker: tag = " + tag + "  elapsed time = " + (System.currentTimeMillis() - startTime) + " hash code = " 
			+ hashCode() + " LockState = " + state.get());			
		
	}
	
	static public void dumpLockers()
	{
		Logger.log("framework_MainLifeLock", "-------------dump begin--------------\n");
		synchronized(lock)
		{
			for (MainLifeLock locker : locks)
			{
				locker.logState();			
			}
		}
		
		Logger.log("framework_MainLifeLock", "-------------dump end--------------\n");
	}
}
