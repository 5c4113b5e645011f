/*
 * Receives the downloader's callbacks for an update package and turns them into manager state
 * changes. It forwards each event to the listener registered through setDownloadListener, when
 * that weak reference still holds one. The progress and paused callbacks both end the download:
 * they clear downloader, currentTask and the busy flag so that isBusy becomes false. After that
 * they either show the update notice, or check, install or keep the downloaded file. The success
 * callback does nothing, and the cancel callback only forwards.
 */
package com.valbetec.westudy.network.update;

import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.network.download.DownloadTask;
import com.solviren.common.utils.system.SignatureUtil;

import java.io.File;

class DownloadStateListener extends DownloadListener
{
    final UpdateManager manager;

    DownloadStateListener(UpdateManager mgr)
    {
        manager = mgr;
    }

    /**
     * Runs onSuccessfulDownload for this callback, which clears the download state held on the
     * manager.
     */
    @Override
    public void onProgress(DownloadTask downloadTask)
    {
        onSuccessfulDownload((UpdateDownloadTask) downloadTask);
    }

    @Override
    public void onPaused(DownloadTask downloadTask)
    {
        onFailedDownload((UpdateDownloadTask) downloadTask);
    }

    @Override
    public void onSuccess(DownloadTask downloadTask)
    {
        onSuccessHandled((UpdateDownloadTask) downloadTask);
    }

    @Override
    public void onCancelled(DownloadTask downloadTask)
    {
        forwardPaused((UpdateDownloadTask) downloadTask);
    }

    public void onSuccessHandled(final UpdateDownloadTask bean) {

    }

    public void forwardPaused(final UpdateDownloadTask bean) {
        if (manager.downloadListenerRef != null) {
            DownloadListener<UpdateDownloadTask> l = manager.downloadListenerRef.get();
            if (l != null) {
                l.onCancelled(bean);
            }
        }
    }

    public void onSuccessfulDownload(final UpdateDownloadTask bean) {
        // The three fields are cleared before forwarding, so the external listener already sees
        // isBusy as false and can start a new check.
        UpdateManager.reportUpdateStatus(8, 0, 2);
        manager.downloader = null;
        manager.setUpdateFlag(false);
        manager.currentTask = null;
        if (manager.downloadListenerRef != null) {
            DownloadListener<UpdateDownloadTask> l = manager.downloadListenerRef.get();
            if (l != null) {
                l.onProgress(bean);
            }
        }
        // Shows the notice without the force flag, and only when the task carries a check result
        // whose first entry has a URL. get(0) expects that list to be non-empty.
        do {
            if (bean.checkResult == null) {
                break;
            }

            UpdateInfo info = bean.checkResult.mUpdateInfoList.get(0);
            if (info == null) {
                break;
            }

            if (info.url == null) {
                break;
            }

            manager.showUpdate(info, bean.checkResult);
        } while (false);
    }

    public void onFailedDownload(final UpdateDownloadTask bean)
    {
        UpdateManager.reportUpdateStatus(8, 0, 1);
        manager.downloader = null;
        manager.setUpdateFlag(false);
        manager.currentTask = null;
        if (manager.downloadListenerRef != null)
        {
            DownloadListener<UpdateDownloadTask> l = manager.downloadListenerRef.get();
            if (l != null)
            {
                l.onPaused(bean);
            }
        }
        File downloadedApk = new File(bean.getFilePath());
        do
        {
            // Without forceUpdate the file is verified and installed at once. A file that fails
            // the signature or header check is deleted, so the next processCheckResultWithFlag
            // finds nothing and starts a new download.
            if (!bean.forceUpdate)
            {
                if (!(downloadedApk.exists()))
                {
                    break;
                }
                boolean bHasFile = false;

                // This is the same signature constant and dex-header check that
                // processCheckResultWithFlag applies to a package already on disk.
                if (SignatureUtil.isApkSignatureMatch(downloadedApk, "DA78C454E6850DB1C07117C9B6DA529D")
                        && FileHeaderChecker.isNotDexFile(downloadedApk))
                {
                    bHasFile = true;
                } else
                {
                    downloadedApk.delete();
                }

                if (bHasFile)
                {
                    manager.installApk(downloadedApk);
                }
                break;
            }

            if (!(downloadedApk.exists()))
            {
                break;
            }
            
            if (bean.checkResult == null)
            {
                break;
            }
            UpdateInfo info = bean.checkResult.mUpdateInfoList.get(0);
            if (info == null)
            {
                break;
            }
            if (info.url == null)
            {
                break;
            }
            // 强制下载成功，用户应该应该有重新拉起升级对话框，让用户重试安装。
            manager.showUpdateNotice(info, bean.checkResult, true);

        } while (false);

        // Removes every other regular file in the current download directory and keeps only the
        // one whose name equals the downloaded file's name. Subdirectories are left alone.
        File dir = new File(UpdateManager.getDownloadDir());
        if (dir.isDirectory() && dir.exists())
        {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0)
            {
                for (int i = 0; i < files.length; i++)
                {
                    if (files[i] == null || !(files[i].isFile()))
                    {
                        continue;
                    }
                    if (!downloadedApk.getName().equals(files[i].getName()))
                    {
                        files[i].delete();
                    }
                }
            }
        }
        // A forced download is kept with its last four characters replaced by .zip, e.g. /x/a.apk
        // becomes /x/a.zip. installApk performs the reverse swap before installing.
        if (bean.forceUpdate)
        {
            ApkFileUtils.moveFile(new File(downloadedApk.getAbsolutePath()),
                    new File(downloadedApk.getAbsolutePath().substring(0,
                            downloadedApk.getAbsolutePath().length() - 4) + ".zip"));
        }
    }
}
