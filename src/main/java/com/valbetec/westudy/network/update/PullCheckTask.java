/*
 * Background task queued by checkUpdateAsync. It reads the three arguments in the order that
 * method adds them and calls requestConchs, where the second flag chooses between a cached result
 * and a server request.
 */
package com.valbetec.westudy.network.update;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.thread.ThreadState;

import java.util.List;

class PullCheckTask extends TaskRunner
{
    final UpdateManager manager;
    PullCheckTask(UpdateManager mgr)
    {
        manager = mgr;
    }

    @Override
    public void execute(ThreadState state)
    {
        List<Object> args = state.getArgs();
        boolean isManually = (Boolean) args.get(0);
        boolean bNeedNotice = (Boolean) args.get(1);
        UpdateCallback callback = (UpdateCallback) args.get(2);
        UpdateManager.requestConchs(isManually, bNeedNotice, callback);
    }
}
