/*
 * Handles the result of a delete started from the share menu. Success posts a
 * DeleteSuccessRunnable built with this callback, clears the per-URL flag in CllcSettings and
 * clears the clipboard check; failure shows the delete-failed toast.
 */
package com.valbetec.westudy.main.ui.adapter;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.entrance.clipboard.ClipboardChecker;

class ShareDeleteCallback implements ResultCallback {
    final ShareMenuListener parent;

    ShareDeleteCallback(ShareMenuListener shareMenuListener) {
        this.parent = shareMenuListener;
    }

    @Override
    public void onResult(boolean flag) {
        if (flag) {
            TaskExecutor.post(new DeleteSuccessRunnable(this));
            // No topic is marked unread on this path, unlike the delete from the item menu.
            CllcSettings.getInstance().setFlag05(parent.item.mUrl, false);
            ClipboardChecker.getInstance().clearClipboard();
            return;
        } else {
            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.deleted_failed));
            return;
        }
    }
}
