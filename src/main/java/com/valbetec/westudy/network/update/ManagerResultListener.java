/*
 * Adapts UpdateCallback for the manager's own conch checks. Start and error events are dropped,
 * and every result is passed to handlePullResult, which chooses between downloading and showing a
 * notice.
 */
package com.valbetec.westudy.network.update;

class ManagerResultListener implements UpdateCallback
{
    final UpdateManager manager;

    ManagerResultListener(UpdateManager m)
    {
        manager = m;
    }

    @Override
    public void onCheckStart()
    {

    }

    @Override
    public void onCheckError(int errCode)
    {

    }

    @Override
    public void onCheckResult(CheckResult result)
    {
        manager.handlePullResult(result);
    }
}
