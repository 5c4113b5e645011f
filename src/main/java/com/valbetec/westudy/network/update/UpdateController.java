/*
 * Declares start, stop and status calls for an update download, plus access to its task.
 */
package com.valbetec.westudy.network.update;

public interface UpdateController
{

	public boolean canUpdate();

	public void startUpdate();

	public boolean isDownloading();

	public void stopUpdate();

	public UpdateDownloadTask getDownloadTask();

}
