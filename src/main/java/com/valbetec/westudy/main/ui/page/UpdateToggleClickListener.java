/*
 * Pauses the update download if it is running and resumes it otherwise, then asks the owning page
 * to refresh. When UpdateManager has no downloader, the tap has no effect at all.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.network.update.UpdateDownloader;
import com.valbetec.westudy.network.update.UpdateManager;

class UpdateToggleClickListener implements android.view.View.OnClickListener {
    final LoginSettingPage owner;

    public void onClick(View paramView) {

        UpdateDownloader downloader = UpdateManager.getInstance().getDownloader();
        if (downloader != null) {
            if (downloader.isDownloading()) {
                downloader.pause();
            } else {
                downloader.resume();
            }
            owner.requestRefresh();
        }
    }

    UpdateToggleClickListener(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

}
