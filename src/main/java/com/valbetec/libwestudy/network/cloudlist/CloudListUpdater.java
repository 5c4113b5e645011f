/*
 * Base class owning the app context, the files directory used for cloud-list data, and a
 * DownloadManager writing into that directory. checkUpdate starts a tracked CloudListUpdateTask,
 * which calls the subclass's fetchConfInfos and passes the result to the downloader; outcomes
 * return through CloudListDownloadListener to the abstract hooks.
 */
package com.valbetec.libwestudy.network.cloudlist;

import android.content.Context;

import com.solviren.common.network.download.DownloadManager;
import com.solviren.common.network.download.DownloadTask;
import com.solviren.common.thread.TaskRunner;

import java.util.List;

public abstract class CloudListUpdater {
	private Context context;
	private String dataDir;

	DownloadManager downloader;

	public CloudListUpdater(Context appContext) {
		context = appContext;
		dataDir = context.getFilesDir().getAbsolutePath();
		downloader = new DownloadManager(context, dataDir, new CloudListDownloadListener(this));
	}

	protected Context getContext() {
		return context;
	}

	protected String getDataDir() {
		return dataDir;
	}

	// 云文件请求获取
	protected abstract List<UpdateConfInfo> fetchConfInfos();

	// 通知云文件更新
	protected abstract void onDownloadSuccess(DownloadTask task);

	protected abstract void onDownloadFailed(DownloadTask task);

	private TaskRunner updateTask = new CloudListUpdateTask(this);

	public void checkUpdate() {
		updateTask.startTracked(true);
	}

}
