/*
 * Toggles the update download from the update row's button: a running download is stopped and a
 * stopped one started. The page is then asked to rebuild the row so its label and progress match.
 * Nothing happens when the manager has no controller.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.network.update.UpdateController;
import com.valbetec.westudy.network.update.UpdateManager;

class DownloadButtonClickListener implements View.OnClickListener {
    final AboutPage2 page;
    DownloadButtonClickListener(AboutPage2 page) {
        this.page = page;
    }
    @Override
    public void onClick(View view) {

        UpdateController updateController = UpdateManager.getInstance().getController();
        if (updateController != null) {
            if (updateController.isDownloading()) {
                updateController.stopUpdate();
            } else {
                updateController.startUpdate();
            }
            page.requestRefresh();
        }
    }
}
