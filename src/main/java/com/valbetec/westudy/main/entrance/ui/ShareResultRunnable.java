/*
 * Runs two seconds after the share panel opens and switches it to the completed icon and done
 * text. It then picks a close path from the favorite folder list and the floating-window
 * permission.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.view.View;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libwestudy.platform.FloatWindowPermission;
import com.valbetec.westudy.R;

import java.util.List;

class ShareResultRunnable
        implements Runnable {


    ShareResultRunnable(EntranceShareActivity shareActivity) {
        activity = shareActivity;
    }

    final EntranceShareActivity activity;

    @Override
    public void run() {
        // A null list and an empty list both lead to the no-result close.
        List<FavoriteData> folderList = FavoriteManager.getInstance().getFolderInfos();
        activity.shareIcon.setImageResource(R.mipmap.url_collection_complete);

        // The done text is set before branching, so every path shows it.
        activity.statusText.setText(activity.getApplicationContext().getString(R.string.clipboard_float_view_done));

        // Example: three folders with permission show the collected button and close after 3000
        // ms; three folders without permission, or no folders, close after 500 ms.
        if (folderList != null && folderList.size() > 0) {
            if (FloatWindowPermission.canShowFloatWindow()) {
                activity.collectedButton.setVisibility(View.VISIBLE);
                TaskExecutor.postDelayed(new ShareFinishRunnable(this), 3000L);
            } else {
                TaskExecutor.postDelayed(new ShareDelayRunnable(this), 500L);
            }
        } else {
            TaskExecutor.postDelayed(new ShareNoResultRunnable(this), 500L);
        }
    }
}
