/*
 * Starts an asynchronous update check when auto check is enabled and the network is connected.
 * Results go to an UpdateCheckCallback, which stores them in lastResult.
 */
package com.valbetec.westudy.network.update;

import android.content.Context;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;

/**
 * 检查更新器
 */
public class UpdateChecker
{

	UpdateCallback callback = null;
	/**
	 * Replaced by every onCheckResult call, even with null.
	 */
	CheckResult lastResult = null;// 上次检查结果

	public UpdateChecker()
	{
		callback = new UpdateCheckCallback(this);
	}

	public synchronized void checkUpdate()
	{
		Context context = MyApplication.getAppContext();
		if (UpdatePrefs.isAutoCheckEnabled() && NetworkUtils.isNetworkConnected(context))
		{
			requestUpdateCheck(context);
		}
	}

	private void requestUpdateCheck(Context context)
	{
		UpdateManager.getInstance().checkUpdateAsync(false, true, callback);
	}

}
