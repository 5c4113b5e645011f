package com.valbetec.westudy.main.ui.page;

import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.sync.AiSettings;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.logic.topic.TopicConfig;
import com.valbetec.libdata.studyengine.logic.topic.TopicManager;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.entrance.clipboard.ClipboardChecker;

class FavoriteDeleteCallback implements ResultCallback {
    final NoteMenuItemCallback owner;

    FavoriteDeleteCallback(NoteMenuItemCallback callback) {
        owner = callback;
    }

    @Override
    public void onResult(boolean success) {
        // Runs for both outcomes, mirroring the result.
        AiSettings.getInstance().setAiEnabled(success);
        if (success) {
            // Removal and toast go to TaskExecutor; the remaining steps run here.
            TaskExecutor.execute(new DeleteSuccessRunnable(this));
            CllcSettings.getInstance().setFlag05(owner.item.mUrl, false);
            ClipboardChecker.getInstance().clearClipboard();
            String channel = TopicConfig.getInstance().getValue(owner.item.mUrl);
            // Only a non-empty channel is marked unread.
            if (!TextUtils.isEmpty(channel)) {
                TopicManager.getInstance().markUnread(channel);
            }
        } else {
            // On failure the list, URL flag and clipboard are left unchanged.
            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.deleted_failed));
        }
    }
}
