/*
 * Exposes the manager's current download through the UpdateDownloader interface. Every call reads
 * manager.downloader and manager.currentTask directly, so each answer reflects whatever
 * startDownload or DownloadStateListener last wrote there.
 */
package com.valbetec.westudy.network.update;

import com.solviren.common.network.download.Downloader;

class DownloadControllerImpl implements UpdateDownloader
{
    final UpdateManager manager;
    DownloadControllerImpl(UpdateManager mgr)
    {
        manager = mgr;
    }

    @Override
    public UpdateDownloadTask getDownloadTask()
    {
        return manager.currentTask;
    }

    @Override
    public boolean canUpdate()
    {
        // True whenever a downloader object exists, whatever its state. isBusy relies on this, so
        // a paused download still counts as busy until a listener callback sets the field to null.
        return manager.downloader != null;
    }

    @Override
    public boolean isDownloading()
    {
        boolean bDowning = false;
        do
        {
            if (manager.downloader == null)
            {
                break;
            }

            // Only STATE_DOWNLOADING counts. No downloader also gives false.
            if (manager.downloader.getState() == Downloader.STATE_DOWNLOADING)
            {
                bDowning = true;
            }

        } while (false);

        return bDowning;
    }

    @Override
    public void stopUpdate()
    {
        if (manager.downloader != null)
        {
            manager.downloader.pause();
        }
    }

    @Override
    public void startUpdate()
    {
        if (manager.downloader != null)
        {
            manager.downloader.resume();
        }
    }

    @Override
    public void pause()
    {
        // pause and resume are plain aliases of stopUpdate and startUpdate, so both do nothing
        // when no downloader exists.
        stopUpdate();
    }

    @Override
    public void resume()
    {
        startUpdate();
    }
}
