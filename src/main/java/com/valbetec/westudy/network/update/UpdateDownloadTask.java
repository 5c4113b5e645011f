/*
 * A download task for an upgrade file that also carries its check result and whether the update is
 * forced; taskType is always set to 1.
 */
package com.valbetec.westudy.network.update;

import com.solviren.common.network.download.DownloadTask;

/**
 * 升级下载任务
 */
public class UpdateDownloadTask extends DownloadTask
{
	public CheckResult checkResult;

	public boolean forceUpdate;

	public UpdateDownloadTask(boolean forceUpdate, CheckResult checkResult, String downloadUrl, String filePath)
	{
		super(downloadUrl, filePath);

		if (null != checkResult)
		{
			this.checkResult = checkResult;
		}

		this.forceUpdate = forceUpdate;

		this.filePath = filePath;
		this.taskType = 1;
	}
}
