/*
 * Runs two seconds after a collect tap in EntranceClipboardActivity. It swaps the spinner for the
 * completed icon, then schedules one of three runnables that each dismiss the activity. Which
 * runnable runs, and after what delay, depends on whether any favorite folders exist and whether
 * floating windows may be shown.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.view.View;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libwestudy.platform.FloatWindowPermission;
import com.valbetec.westudy.R;

import java.util.List;

class ClipboardCollectRunnable
        implements Runnable {


    ClipboardCollectRunnable(EntranceClipboardActivity clipboardActivity) {
        activity = clipboardActivity;
    }

    final EntranceClipboardActivity activity;

    @Override
    public void run() {
        // The folder list is read before any view changes; a null list and an empty list both take
        // the no-result branch.
        List<FavoriteData> folderList = FavoriteManager.getInstance().getFolderInfos();
        activity.progressView.stop();
        activity.progressView.setVisibility(View.GONE);
        activity.collectionIcon.setVisibility(View.VISIBLE);
        // The panel stays unclickable once the result is shown, so tapping the completed icon
        // starts nothing.
        activity.floatLayout.setClickable(false);
        activity.collectionIcon.setImageResource(R.mipmap.url_collection_complete);
        // Example: two folders with float permission show the done panel and close after 3000 ms;
        // two folders without permission, or no folders, close after 500 ms.
        if (folderList != null && folderList.size() > 0) {
            if (FloatWindowPermission.canShowFloatWindow()) {
                activity.statusText.setVisibility(View.GONE);
                activity.doneLayout.setVisibility(View.VISIBLE);
                // The done panel stays up for three seconds so its button can be tapped before the
                // automatic close.
                TaskExecutor.postDelayed(new CollectFinishRunnable(this), 3000L);
            } else {
                activity.statusText.setText(activity.appContext.getString(R.string.clipboard_float_view_done));
                TaskExecutor.postDelayed(new CollectDelayRunnable(this), 500L);
            }
        } else {
            activity.statusText.setText(activity.appContext.getString(R.string.clipboard_float_view_done));
            TaskExecutor.postDelayed(new CollectNoResultRunnable(this), 500L);
        }
    }
}
