/*
 * Shows a toast after StudyItemManager toggles a like; the toast picks the cancel-like or the
 * add-like message from the liked flag captured in the owning menu callback.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.westudy.R;

class LikeToggleCallback implements ResultCallback {
    final NoteMenuItemCallback owner;

    LikeToggleCallback(NoteMenuItemCallback instance) {
        owner = instance;
    }

    @Override
    public void onResult(boolean unliked) {
        Toaster.showText(ResourcesWrapper.getInstance().getString(owner.liked ? R.string.detail_cancel_like : R.string.detail_add_like));
    }
}
