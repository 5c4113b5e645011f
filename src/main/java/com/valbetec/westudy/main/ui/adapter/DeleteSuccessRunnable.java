package com.valbetec.westudy.main.ui.adapter;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

class DeleteSuccessRunnable implements Runnable {
    final ShareDeleteCallback callback;

    DeleteSuccessRunnable(ShareDeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Removes at the position captured when the menu was built; touches the adapter, so must
        // run on the main thread.
        callback.parent.adapter.removeItem(callback.parent.position);
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.deleted_success));
    }
}
