package com.valbetec.westudy.main.ui;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

/**
 * Tells the user how saving the shown picture of PhotoBrowserActivity ended. Runs on the saving
 * thread; Toaster hands the toast on to the main thread.
 */
class ImageSaveCallback implements com.valbetec.westudy.main.util.ImageSaveCallback {
    final PhotoBrowserActivity activity;

    ImageSaveCallback(PhotoBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.share_pic_saved));
    }

    @Override
    public void onFailure() {
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.saved_failed));
    }
}
