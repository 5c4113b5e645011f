/*
 * Runnable built from a FavoriteDeleteCallback that removes the deleted row from the owning
 * adapter and then shows a localized success toast.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

class DeleteSuccessRunnable implements Runnable {
    final FavoriteDeleteCallback callback;

    DeleteSuccessRunnable(FavoriteDeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The position was captured when the NoteMenuItemCallback was created, so it names the row
        // as it was then.
        callback.owner.parent.removeItem(callback.owner.position);
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.deleted_success));
    }
}
