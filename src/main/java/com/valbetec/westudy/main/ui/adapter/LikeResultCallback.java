/*
 * Reacts to a like toggle by showing which change was made; when the list is under the -2 time
 * filter and the item was liked before, it also posts a LikeRefreshTask to drop the row.
 */
package com.valbetec.westudy.main.ui.adapter;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.westudy.R;

class LikeResultCallback implements ResultCallback {
    final MenuItemListener parent;

    LikeResultCallback(MenuItemListener menuItemListener) {
        this.parent = menuItemListener;
    }

    @Override
    public void onResult(boolean flag) {
        // liked is the state before the toggle, so true shows the cancel message and false the add
        // message.
        Toaster.showText(ResourcesWrapper.getInstance().getString(parent.liked ? R.string.detail_cancel_like : R.string.detail_add_like));
        // Example: timeFilter -2 with liked true removes the row; any other filter, or liked
        // false, keeps it in place.
        if ((parent.adapter.timeFilter == -2L) && parent.liked) {
            TaskExecutor.post(new LikeRefreshTask(this));
        }
    }
}
