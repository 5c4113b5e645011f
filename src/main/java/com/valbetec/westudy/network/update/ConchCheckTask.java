/*
 * Background task for a pushed conch update check. It reads back the first queued value and the
 * conch that handleConchResult queued, and runs processConch with both flags on. The result goes
 * to the manager's result listener, which hands it to handlePullResult.
 */
package com.valbetec.westudy.network.update;

import MConch.Conch;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.thread.ThreadState;

import java.util.List;

class ConchCheckTask extends TaskRunner
{
    final UpdateManager manager;
    ConchCheckTask(UpdateManager mgr)
    {
        manager = mgr;
    }

    @Override
    public void execute(ThreadState state)
    {
        if (state != null)
        {
            List<Object> args = state.getArgs();
            long taskSeq = (Long) args.get(0);
            Conch conch = (Conch) args.get(1);
            UpdateManager.processConch(true, true, taskSeq, conch, manager.resultListener);
        }
    }
}
