/*
 * Handles the outcome of deleting an item picked from its popup menu. On success it posts a
 * DeleteRefreshTask through TaskExecutor to drop the row, clears a per-URL flag in CllcSettings,
 * clears the clipboard check, and marks the item's topic unread when TopicConfig maps its URL to
 * one. On failure it only shows the delete-failed toast.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.logic.topic.TopicConfig;
import com.valbetec.libdata.studyengine.logic.topic.TopicManager;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.entrance.clipboard.ClipboardChecker;

class DeleteResultCallback implements ResultCallback {
    final MenuItemListener parent;

    DeleteResultCallback(MenuItemListener menuItemListener) {
        this.parent = menuItemListener;
    }

    @Override
    public void onResult(boolean flag) {
        if (flag) {
            // Row removal is handed to TaskExecutor.post rather than run inline; the settings,
            // clipboard and topic steps below run right away in this call.
            TaskExecutor.post(new DeleteRefreshTask(this));
            CllcSettings.getInstance().setFlag05(parent.item.mUrl, false);
            ClipboardChecker.getInstance().clearClipboard();
            String s = TopicConfig.getInstance().getValue(parent.item.mUrl);
            // A null or empty topic value skips markUnread.
            if (!TextUtils.isEmpty(s))
                TopicManager.getInstance().markUnread(s);
            return;
        } else {
            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.deleted_failed));
            return;
        }
    }
}
