/*
 * Handles results of the background update check started by UpdateChecker. Each result is stored
 * in the checker, and start and error events are ignored.
 */
package com.valbetec.westudy.network.update;

import java.util.List;

class UpdateCheckCallback implements UpdateCallback
{
	final UpdateChecker owner;

	UpdateCheckCallback(UpdateChecker ut)
	{
		super();
		this.owner = ut;
	}

	@Override
	public void onCheckStart()
	{
		// No need for implementing
	}

	@Override
	public void onCheckError(int i)
	{
		// No need for implementing
	}

	@Override
	public void onCheckResult(CheckResult checkresult)
	{
		owner.lastResult = checkresult;
		if (owner.lastResult != null && owner.lastResult.err == 0)
		{
			String s = owner.lastResult.mMessage;
			if (owner.lastResult.mUpdateInfoList != null && owner.lastResult.mUpdateInfoList.size() > 0 && owner.lastResult.mUpdateInfoList.get(0).url != null)
			{
				// A notice is shown only when err is 0, the first entry has a url, auto check is
				// on, the manager's processing returns 2, and the retry count is at least that
				// entry's buildNum.
				if (UpdatePrefs.isAutoCheckEnabled() && 2 == UpdateManager.getInstance().processCheckResultWithFlag(owner.lastResult, true))
				{
					List<UpdateInfo> list = owner.lastResult.mUpdateInfoList;
					if (list != null && list.size() > 0)
					{
						UpdateInfo updateinfo = list.get(0);
						if (updateinfo != null && updateinfo.url != null && UpdatePrefs.getRetryCount() >= updateinfo.buildNum)
						{
							UpdateManager.getInstance().showUpdateNotice(updateinfo, owner.lastResult, true);
						}
					}
				}
			}
		}
	}
}
