/*
 * Forwards download success and failure callbacks from the download library to the
 * CloudListUpdater that created it, which handles them through its abstract hooks.
 */
package com.valbetec.libwestudy.network.cloudlist;

import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.network.download.DownloadTask;

class CloudListDownloadListener extends DownloadListener<DownloadTask> {
	final CloudListUpdater owner;

	CloudListDownloadListener(final CloudListUpdater updater) {
		owner = updater;
	}

	@Override
	public void onDownloadSuccess(DownloadTask task) {
		owner.onDownloadSuccess(task);
	}

	@Override
	public void onDownloadFailed(DownloadTask task) {
		owner.onDownloadFailed(task);
	}
}
