/*
 * Switches the update download between paused and running. A downloading task is paused, any other
 * state is resumed, and then the page is asked to refresh. With no downloader, the tap does
 * nothing.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.network.update.UpdateDownloader;
import com.valbetec.westudy.network.update.UpdateManager;

class UpdateControlClickListener implements android.view.View.OnClickListener {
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

    UpdateControlClickListener(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

}
