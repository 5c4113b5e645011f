/*
 * Runnable posted after a successful delete from the item menu; it removes the row from the
 * adapter and shows the deleted-success toast.
 */
package com.valbetec.westudy.main.ui.adapter;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

class DeleteRefreshTask implements Runnable {

    final DeleteResultCallback parent;

    DeleteRefreshTask(DeleteResultCallback deleteResultCallback) {
        this.parent = deleteResultCallback;
    }

    @Override
    public void run() {
        // Reaches the adapter and position through the callback's menu listener; that position was
        // captured when the menu opened.
        parent.parent.adapter.removeItem(parent.parent.position);
        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.deleted_success));
    }
}
