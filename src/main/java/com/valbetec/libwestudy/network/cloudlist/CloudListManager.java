/*
 * Concrete updater for a fixed set of four data files. A run started by checkUpdate or forceUpdate
 * calls fetchConfInfos, which reports each local file's header fields to CheckManager, waits up to
 * 30 seconds for the reply and turns it into download entries. Each successful download then sends
 * a broadcast carrying its file id. checkUpdate runs only once the stored update time has expired,
 * while forceUpdate always runs. getCommList decodes a stored file.
 */
package com.valbetec.libwestudy.network.cloudlist;

import JceStruct.MConfigUpdate.ClientConfInfo;
import JceStruct.MConfigUpdate.SCConfInfo;
import JceStruct.MConfigUpdate.ServerConfInfo;

import BELNONOR.CommList;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.utils.FileUtils;
import com.solviren.common.network.download.DownloadTask;
import com.valbetec.libwestudy.util.TimeFormatter;
import com.valbetec.libwestudy.network.check.CheckManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CloudListManager extends CloudListUpdater {

	/**
	 * Package-private; callers use getInstance, whose holder creates the single instance on first
	 * access.
	 */
	CloudListManager() {
		super(MyApplication.getAppContext());
	}

	public static CloudListManager getInstance() {
		return CloudListManagerHolder.INSTANCE;
	}

	/**
	 * setPackage limits delivery to this app's own package, and any Throwable is swallowed so a
	 * download callback never throws from here.
	 */
	public void sendUpdateBroadcast(int cloudListId) {
		try {
			Context context = MyApplication.getAppContext();
			Intent intent = new Intent("com.valbetec.westudy.action.CLOUD_LIST_UPDATE");
			intent.setPackage(context.getPackageName());
			intent.putExtra("cloud_list_id", cloudListId);
			context.sendBroadcast(intent);
		} catch (Throwable ignored) {
		}
	}

	public CommList getCommList(final int fileId) {
		return loadCommList(fileId);
	}


	@Override
	public void checkUpdate() {
		// ServerResponseCallback writes the last-update time only on a successful reply, so a
		// failed request leaves it unchanged and the next call tries again.
		if (TimeFormatter.isExpired(UpdateTimeUtil.getLastUpdateTime(),
				UpdateTimeUtil.getUpdateInterval())) {
			super.checkUpdate();
		}
	}

	public void forceUpdate() {
		super.checkUpdate();
	}

	@Override
	protected List<UpdateConfInfo> fetchConfInfos() {
		ArrayList<ClientConfInfo> infos = buildClientConfInfos();
		return requestServerConfInfo(infos);
	}

	@Override
	protected void onDownloadSuccess(DownloadTask task) {
		// Recovers the id from the name built in parseServerConfInfos: for "40569.dat" indexOf
		// gives 5 and substring(0, 5) parses to 40569. A name without ".dat" gives -1, substring
		// throws and no broadcast is sent.
		if (task != null && !TextUtils.isEmpty(task.fileName)) {
			int i = task.fileName.indexOf(".dat");

			try {
				sendUpdateBroadcast(Integer.parseInt(task.fileName.substring(0, i)));
			} catch (Throwable ignored) {
			}
		}
	}

	@Override
	protected void onDownloadFailed(DownloadTask task) {
	}

	private List<UpdateConfInfo> requestServerConfInfo(ArrayList<ClientConfInfo> infos) {
		// The list is synchronized because the callback may add to it from another thread; the
		// latch lets this thread wait for that one reply.
		List<SCConfInfo> infoList = Collections.synchronizedList(new ArrayList<SCConfInfo>());
		final CountDownLatch latch = new CountDownLatch(1);
		CheckManager.getInstance().checkConfigs(infos, new ServerResponseCallback(this, infoList, latch));
		try {
			// Waits at most 30 seconds; on timeout or interrupt the list may be empty, null is
			// returned, and CloudListUpdateTask then downloads nothing.
			latch.await(30000L, TimeUnit.MILLISECONDS);
		} catch (InterruptedException ignored) {
			Thread.currentThread().interrupt();
		}

		if (!infoList.isEmpty() && infoList.size() > 0) {
			return parseServerConfInfos(infoList.get(0));
		}
		return null;
	}


	private ArrayList<ClientConfInfo> buildClientConfInfos() {
		ArrayList<ClientConfInfo> clientConfInfos = new ArrayList<ClientConfInfo>();
		MyApplication.getFlavorId();
		clientConfInfos.add(buildClientConfInfo(40569));
		clientConfInfos.add(buildClientConfInfo(40577));
		clientConfInfos.add(buildClientConfInfo(40578));
		clientConfInfos.add(buildClientConfInfo(40590));
		return clientConfInfos;
	}

	private ClientConfInfo buildClientConfInfo(int fileId) {
		ClientConfInfo info = new ClientConfInfo();
		info.fileId = fileId;
		info.md5Bin = "".getBytes();
		info.timestamp = 0;
		String destFile = String.valueOf(fileId) + ".dat";
		File file = new File(getDataDir() + File.separator + destFile);
		if (!file.exists()) {
			try {
				FileUtils.writeStringToFile(destFile, file);
			} catch (Throwable e) {
			}
		}
		ConfHeader header;
		// Checked again because the write above may have failed silently.
		if (file.exists()) {
			header = ConfHeader.readHeaderFromFile(getContext(), file);
			if (header != null) {
				info.md5Bin = header.md5Bin;
				info.timestamp = header.timestamp;
				info.version = header.version;
			}
		}
		return info;
	}

	private List<UpdateConfInfo> parseServerConfInfos(SCConfInfo scConfInfo) {
		List<UpdateConfInfo> updateConfs = new ArrayList<UpdateConfInfo>();
		if (scConfInfo != null && scConfInfo.vecConfInfo != null) {
			for (ServerConfInfo conf : scConfInfo.vecConfInfo) {
				if (conf != null) {
					UpdateConfInfo uc = new UpdateConfInfo();
					// The local name equals the download name "<fileId>.dat", which
					// onDownloadSuccess later parses back into the id.
					uc.fileName = String.valueOf(conf.getFileId()) + ".dat";
					uc.localName = uc.fileName;
					uc.timestamp = conf.timestamp;
					uc.url = conf.url;
					updateConfs.add(uc);
				}
			}
		}
		return updateConfs;
	}

	private CommList loadCommList(int fileId) {
		String fn = String.valueOf(fileId) + ".dat";
		File file = new File(getDataDir() + File.separator + fn);
		if (!file.exists()) {
			try {
				FileUtils.writeStringToFile(fn, file);
			} catch (Exception e) {
			}
		}
		// The id as a string is the key looked up in the decoded file; if that lookup throws or
		// yields null, the new empty CommList is returned.
		return WupDataLoader.loadObject(getContext(), getDataDir(), fn, String.valueOf(fileId), new CommList(), "UTF-8");
	}

	/**
	 * Same four ids as buildClientConfInfos, so both lists must be changed together.
	 */
	private List<String> getFileNames() {
		List<String> names = new ArrayList<String>();
		names.add("40569.dat");
		names.add("40577.dat");
		names.add("40578.dat");
		names.add("40590.dat");
		return names;
	}

	public void prefetchFiles() {
		for (String fn : getFileNames()) {
			File leftFile = new File(getDataDir() + File.separator + fn);
			try {
				FileUtils.writeStringToFile(fn, leftFile);
			} catch (Exception e) {
			}
		}
	}
}
