/*
 * Background task that asks its updater for update entries and hands each one to the updater's
 * DownloadManager as a download item, doing nothing when the list is null or empty.
 */
package com.valbetec.libwestudy.network.cloudlist;

import com.solviren.common.network.download.DownloadItem;
import com.solviren.common.thread.TaskRunner;

import java.util.ArrayList;
import java.util.List;

class CloudListUpdateTask extends TaskRunner {
	final CloudListUpdater owner;

	CloudListUpdateTask(final CloudListUpdater updater) {
		owner = updater;
	}

	@Override
	public void run() {
		List<UpdateConfInfo> list = owner.fetchConfInfos();
		if (list != null && list.size() > 0) {
			List<DownloadItem> dataList = new ArrayList<DownloadItem>();
			CloudListDownloadItem data = null;
			for (UpdateConfInfo conf : list) {
				data = new CloudListDownloadItem();
				data.fileName = conf.localName;
				data.url = conf.url;
				data.checksum = null;
				// No expected checksum or size is taken from the entry; each item carries null and
				// -1 instead.
				data.size = -1L;
				dataList.add(data);
			}
			owner.downloader.download(dataList);
		}
	}
}
