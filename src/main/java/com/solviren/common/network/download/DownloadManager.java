/*
 * Each non-null item gets a fresh Downloader with no listener, is fetched into a .tmp file beside
 * its target, checked against the expected length and checksum, and then replaces the target. The
 * listener, if set, gets one success or failure call per item and never the start or progress
 * calls.
 */
package com.solviren.common.network.download;

import android.content.Context;
import android.text.TextUtils;

import com.solviren.common.utils.encode.HexEncoder;

import java.io.File;
import java.util.List;

/**
 * 在调用线程里依次下载多项到同一目录，校验大小与 MD5 后逐项回调 onDownloadSuccess / onDownloadFailed
 */
public class DownloadManager {
    private final Context context;
    private final String dir;
    private final DownloadListener listener;

    public DownloadManager(Context context, String dir, DownloadListener listener) {
        this.context = context;
        this.dir = dir;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void download(List<DownloadItem> items) {
        if (items == null) {
            return;
        }
        for (DownloadItem item : items) {
            if (item == null) {
                continue;
            }
            DownloadTask task = new DownloadTask(item.fileName, item.url);
            task.filePath = new File(dir, item.fileName).getAbsolutePath();
            boolean ok = downloadOne(item, task);
            if (listener != null) {
                if (ok) {
                    listener.onDownloadSuccess(task);
                } else {
                    listener.onDownloadFailed(task);
                }
            }
        }
    }

    private boolean downloadOne(DownloadItem item, DownloadTask task) {
        File target = new File(task.filePath);
        File temp = new File(task.filePath + ".tmp");
        Downloader<DownloadTask> fetcher = new Downloader<DownloadTask>(context, task);
        // With resume false a leftover .tmp is overwritten from byte 0; fetch has already set the
        // error code.
        if (fetcher.fetch(task, temp, false) != 0) {
            temp.delete();
            return false;
        }
        // Example: size 1024 with 1000 bytes received fails; size -1 with an empty checksum skips
        // both checks.
        if ((item.size >= 0 && temp.length() != item.size)
                || (!TextUtils.isEmpty(item.checksum) && !item.checksum.equalsIgnoreCase(HexEncoder.encodeFile(temp)))) {
            temp.delete();
            task.errorCode = Downloader.ERROR_IO;
            return false;
        }
        // An existing target is deleted before the rename; if either step fails, the verified .tmp
        // stays on disk and the item fails.
        if ((target.exists() && !target.delete()) || !temp.renameTo(target)) {
            task.errorCode = Downloader.ERROR_IO;
            return false;
        }
        task.progress = 1f;
        return true;
    }
}
