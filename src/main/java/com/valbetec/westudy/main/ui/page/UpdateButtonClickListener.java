/*
 * Toggles the app update download: it stops the download when the controller reports one in
 * progress and starts it otherwise, then asks the About page to refresh.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.network.update.UpdateController;
import com.valbetec.westudy.network.update.UpdateManager;

class UpdateButtonClickListener implements View.OnClickListener {
    final AboutPage2 page;

    UpdateButtonClickListener(AboutPage2 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        UpdateController controller = UpdateManager.getInstance().getController();
        // Without a controller the click does nothing and no refresh is requested.
        if (controller != null) {
            if (controller.isDownloading()) {
                controller.stopUpdate();
            } else {
                controller.startUpdate();
            }
            page.requestRefresh();
        }
    }
}
